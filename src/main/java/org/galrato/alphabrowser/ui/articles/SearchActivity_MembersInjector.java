/*
 * Gives a SearchActivity its ViewModelProvider.Factory. create keeps the provider, and
 * injectMembers resolves a factory from it and passes that factory to the base-activity injector.
 */
package org.galrato.alphabrowser.ui.articles;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public SearchActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(SearchActivity instance) {
        // Because the lookup happens per call, whatever the provider returns at injection time is
        // what the activity receives.
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<SearchActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new SearchActivity_MembersInjector(viewModelFactoryProvider);
    }
}
