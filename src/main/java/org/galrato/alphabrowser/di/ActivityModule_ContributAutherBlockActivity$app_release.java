/*
 * Registers AutherBlockActivity with dagger-android by binding the builder of its own subcomponent
 * into the activity injector factory map, keyed by the activity class.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.articles.AutherBlockActivity;

@dagger.Module(subcomponents = ActivityModule_ContributAutherBlockActivity$app_release.AutherBlockActivitySubcomponent.class)
public abstract class ActivityModule_ContributAutherBlockActivity$app_release {
    private ActivityModule_ContributAutherBlockActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(AutherBlockActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(AutherBlockActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface AutherBlockActivitySubcomponent extends AndroidInjector<AutherBlockActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AutherBlockActivity> {}
    }

}
