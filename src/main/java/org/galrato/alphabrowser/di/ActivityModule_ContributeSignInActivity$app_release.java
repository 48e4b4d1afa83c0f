/*
 * Lets SignInActivity be injected. The builder of a subcomponent typed to SignInActivity is bound
 * into the map of activity injector factories under the SignInActivity class key. The injector
 * finds it there by the activity's class.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.account.SignInActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSignInActivity$app_release.SignInActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSignInActivity$app_release {
    private ActivityModule_ContributeSignInActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SignInActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SignInActivitySubcomponent.Builder builder);

    /**
     * Installs no modules, so it sees only the bindings of its parent component.
     */
    @Subcomponent
    public interface SignInActivitySubcomponent extends AndroidInjector<SignInActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SignInActivity> {}
    }

}
