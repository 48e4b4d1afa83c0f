/*
 * Hooks CommentActivity into dagger-android by declaring a subcomponent for it and binding that
 * subcomponent's builder into the multibound map of activity injector factories, keyed by
 * CommentActivity's class.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.articles.CommentActivity;

/**
 * 编辑评论
 */
@dagger.Module(subcomponents = ActivityModule_CommentActivity$app_release.CommentActivitySubcomponent.class)
public abstract class ActivityModule_CommentActivity$app_release {
    private ActivityModule_CommentActivity$app_release() {
    }

    /**
     * Each injection request goes through this factory, which seeds the builder with the activity
     * instance and builds a new subcomponent for it.
     */
    @Binds
    @IntoMap
    @ActivityKey(CommentActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CommentActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CommentActivitySubcomponent extends AndroidInjector<CommentActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CommentActivity> {}
    }

}
