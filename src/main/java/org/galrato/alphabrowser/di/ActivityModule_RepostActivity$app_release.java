/*
 * Lets RepostActivity be injected by dagger-android. The module lists the subcomponent below and
 * binds its builder as the injector factory stored under RepostActivity's class in the activity
 * factory map.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.repost.RepostActivity;

@dagger.Module(subcomponents = ActivityModule_RepostActivity$app_release
.RepostActivitySubcomponent.class)
public abstract class ActivityModule_RepostActivity$app_release {
    /**
     * The constructor is private so no instance is ever made, since Dagger uses only the
     * declarations.
     */
    private ActivityModule_RepostActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(RepostActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(
            RepostActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface RepostActivitySubcomponent extends AndroidInjector<RepostActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RepostActivity> {
        }
    }

}
