/*
 * Lets dagger-android inject ArticlesActivity. The subcomponent declared below is listed on the
 * module, and its builder is bound as the injector factory stored under ArticlesActivity's class
 * key in the activity factory map.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.articles.ArticlesActivity;

@dagger.Module(subcomponents = ActivityModule_ContributArticlesActivity$app_release.ArticlesActivitySubcomponent.class)
public abstract class ActivityModule_ContributArticlesActivity$app_release {
    private ActivityModule_ContributArticlesActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ArticlesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ArticlesActivitySubcomponent.Builder builder);

    /**
     * The subcomponent declares no modules of its own, so it injects only from bindings visible in
     * its parent.
     */
    @Subcomponent
    public interface ArticlesActivitySubcomponent extends AndroidInjector<ArticlesActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArticlesActivity> {}
    }

}
