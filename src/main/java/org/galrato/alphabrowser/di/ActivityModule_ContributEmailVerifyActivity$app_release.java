/*
 * Supplies dagger-android with an injector for EmailVerifyActivity by binding its subcomponent
 * builder into the activity injector factory map under the activity's class. The activity's fields
 * are filled only through that map entry.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.me.EmailVerifyActivity;

@dagger.Module(subcomponents = ActivityModule_ContributEmailVerifyActivity$app_release.EmailVerifyActivitySubcomponent.class)
public abstract class ActivityModule_ContributEmailVerifyActivity$app_release {
    private ActivityModule_ContributEmailVerifyActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(EmailVerifyActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(EmailVerifyActivitySubcomponent.Builder builder);

    /**
     * Extending AndroidInjector fixes a single target type, so this subcomponent can only inject
     * EmailVerifyActivity instances.
     */
    @Subcomponent
    public interface EmailVerifyActivitySubcomponent extends AndroidInjector<EmailVerifyActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<EmailVerifyActivity> {}
    }

}
