/*
 * Gives an ArticlesActivity its ViewModelProvider.Factory. The injector built by create keeps a
 * provider, and each injectMembers call resolves a factory from it and passes it to the
 * base-activity injector.
 */
package org.galrato.alphabrowser.ui.articles;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class ArticlesActivity_MembersInjector implements MembersInjector<ArticlesActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public ArticlesActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(ArticlesActivity instance) {
        // The factory is resolved here, at injection time, rather than in the constructor, which
        // only stores the provider.
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<ArticlesActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new ArticlesActivity_MembersInjector(viewModelFactoryProvider);
    }
}
