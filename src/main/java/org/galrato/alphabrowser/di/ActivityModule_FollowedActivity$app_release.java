/*
 * Wires FollowedActivity into dagger-android by binding the builder of a dedicated subcomponent
 * into the activity injector factory map, keyed by FollowedActivity's class.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.main.FollowedActivity;

/**
 * 关注
 */
@dagger.Module(subcomponents = ActivityModule_FollowedActivity$app_release.FollowedActivitySubcomponent.class)
public abstract class ActivityModule_FollowedActivity$app_release {
    private ActivityModule_FollowedActivity$app_release() {
    }

    /**
     * The map key must match the activity's runtime class exactly, so an instance of a subclass
     * would find no entry under this key.
     */
    @Binds
    @IntoMap
    @ActivityKey(FollowedActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(FollowedActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface FollowedActivitySubcomponent extends AndroidInjector<FollowedActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<FollowedActivity> {}
    }

}
