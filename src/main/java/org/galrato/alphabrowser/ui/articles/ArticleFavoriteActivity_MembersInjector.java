/*
 * Supplies an ArticleFavoriteActivity with its ViewModelProvider.Factory. create stores the
 * provider, and each injectMembers call resolves a factory from it and passes that factory to the
 * shared base-activity injector.
 */
package org.galrato.alphabrowser.ui.articles;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class ArticleFavoriteActivity_MembersInjector implements MembersInjector<ArticleFavoriteActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ArticleFavoriteActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ArticleFavoriteActivity instance) {
        // The provider is consulted on every call, so injecting the same activity twice performs
        // two lookups.
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<ArticleFavoriteActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ArticleFavoriteActivity_MembersInjector(viewModelFactoryProvider);
    }
}
