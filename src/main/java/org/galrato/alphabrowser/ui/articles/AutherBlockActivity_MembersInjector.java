/*
 * Gives an AutherBlockActivity its ViewModelProvider.Factory. create stores a provider, and every
 * injectMembers call pulls a factory from it and passes that factory to the base-activity
 * injector.
 */
package org.galrato.alphabrowser.ui.articles;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class AutherBlockActivity_MembersInjector implements MembersInjector<AutherBlockActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AutherBlockActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(AutherBlockActivity instance) {
        // The whole injection is this single call, so the activity receives nothing beyond the
        // view-model factory.
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<AutherBlockActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AutherBlockActivity_MembersInjector(viewModelFactoryProvider);
    }
}
