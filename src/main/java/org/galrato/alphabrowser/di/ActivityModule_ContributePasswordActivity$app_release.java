/*
 * Makes PasswordActivity injectable through dagger-android by binding its subcomponent builder
 * into the activity injector factory map under PasswordActivity's class key.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.account.PasswordActivity;

@dagger.Module(subcomponents = ActivityModule_ContributePasswordActivity$app_release.PasswordActivitySubcomponent.class)
public abstract class ActivityModule_ContributePasswordActivity$app_release {
    /**
     * Never instantiated, because the module exposes only an abstract binding.
     */
    private ActivityModule_ContributePasswordActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(PasswordActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(PasswordActivitySubcomponent.Builder builder);

    /**
     * Listing this interface in the module's subcomponents attribute is what makes its builder
     * available to the binding above.
     */
    @Subcomponent
    public interface PasswordActivitySubcomponent extends AndroidInjector<PasswordActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PasswordActivity> {}
    }

}
