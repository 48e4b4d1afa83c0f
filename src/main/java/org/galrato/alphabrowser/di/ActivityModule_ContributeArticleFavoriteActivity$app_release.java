/*
 * Declares the subcomponent that injects ArticleFavoriteActivity and binds its builder, keyed by
 * that class, into the map of activity injector factories. dagger-android reads that map when an
 * activity asks to be injected.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.articles.ArticleFavoriteActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeArticleFavoriteActivity$app_release.ArticleFavoriteActivitySubcomponent.class)
public abstract class ActivityModule_ContributeArticleFavoriteActivity$app_release {
    private ActivityModule_ContributeArticleFavoriteActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ArticleFavoriteActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(ArticleFavoriteActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface ArticleFavoriteActivitySubcomponent extends AndroidInjector<ArticleFavoriteActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ArticleFavoriteActivity> {}
    }

}
