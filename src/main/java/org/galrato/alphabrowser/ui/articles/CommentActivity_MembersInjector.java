/*
 * Gives a CommentActivity its ViewModelProvider.Factory. create keeps the provider, and
 * injectMembers resolves a factory from it and passes the result to the base-activity injector.
 */
package org.galrato.alphabrowser.ui.articles;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public CommentActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(CommentActivity instance) {
        // The provider is called once per injection, and its result is passed on directly without
        // being cached here.
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<CommentActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new CommentActivity_MembersInjector(viewModelFactoryProvider);
    }
}
