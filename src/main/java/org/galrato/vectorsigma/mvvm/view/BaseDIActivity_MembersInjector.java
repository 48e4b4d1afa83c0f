/*
 * Fills BaseDIActivity's viewModelFactory field. injectMembers takes a factory from the provider
 * on each call and assigns it through the static injectViewModelFactory, which can also be used
 * alone when a factory is at hand. The static create wraps a provider in a new injector.
 */
package org.galrato.vectorsigma.mvvm.view;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDIActivity_MembersInjector implements MembersInjector<BaseDIActivity> {
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseDIActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseDIActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseDIActivity_MembersInjector(viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseDIActivity instance) {
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectViewModelFactory(BaseDIActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
