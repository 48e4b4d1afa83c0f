/*
 * Supplies the injector for SearchActivity. Its subcomponent builder is bound into the
 * dagger-android activity factory map under SearchActivity's class, and each injection request
 * builds a fresh subcomponent from it.
 */
package org.galrato.alphabrowser.di;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

import org.galrato.alphabrowser.ui.articles.SearchActivity;

@dagger.Module(subcomponents = ActivityModule_ContributeSearchActivity$app_release.SearchActivitySubcomponent.class)
public abstract class ActivityModule_ContributeSearchActivity$app_release {
    private ActivityModule_ContributeSearchActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ActivityKey(SearchActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(SearchActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface SearchActivitySubcomponent extends AndroidInjector<SearchActivity> {
        /**
         * As AndroidInjector.Builder requires, the builder receives the activity instance as its
         * seed before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SearchActivity> {}
    }

}
