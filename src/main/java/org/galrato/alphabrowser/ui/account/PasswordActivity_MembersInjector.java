/*
 * Supplies a PasswordActivity with a ViewModelProvider.Factory. create wraps a provider, and each
 * injectMembers call takes a factory from that provider and passes it to the shared base-activity
 * injector.
 */
package org.galrato.alphabrowser.ui.account;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class PasswordActivity_MembersInjector implements MembersInjector<PasswordActivity> {
    /**
     * Kept as a provider rather than a resolved factory, so the lookup happens at each injection
     * and not when this injector is built.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public PasswordActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    @Override
    public void injectMembers(PasswordActivity instance) {
        BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static MembersInjector<PasswordActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new PasswordActivity_MembersInjector(viewModelFactoryProvider);
    }
}
