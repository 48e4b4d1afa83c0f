/*
 * Registers the injector factory for SignUpActivity. Its subcomponent builder is bound into the
 * activity-keyed map under SignUpActivity's class. Injecting that activity looks up the class and
 * builds a subcomponent that fills its fields.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.account.SignUpActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSignUpActivity$app_release.SignUpActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignUpActivity$app_release {
    private ActivityModule_ContributeSignUpActivity$app_release() {
    }

    /**
     * IntoMap with ActivityKey makes SignUpActivity.class the map key. Dagger rejects two bindings
     * with the same key as duplicates.
     */
    @Binds
    @IntoMap
    @ActivityKey(SignUpActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SignUpActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignUpActivity> {}
    }

}
