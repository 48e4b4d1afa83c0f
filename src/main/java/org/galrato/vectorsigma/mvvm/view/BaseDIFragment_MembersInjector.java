/*
 * Fills BaseDIFragment's two @Inject fields from two providers. injectMembers takes a fresh value
 * from each provider per call and assigns them through the static setters: the child fragment
 * injector first, then the view model factory. The static create builds an injector from the two
 * providers, and each setter can be called alone when a value is at hand.
 */
package org.galrato.vectorsigma.mvvm.view;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseDIFragment_MembersInjector implements MembersInjector<BaseDIFragment> {
    /**
     * Providers are kept rather than values, so nothing is resolved until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public BaseDIFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                          Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<BaseDIFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
                                                         Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new BaseDIFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(BaseDIFragment instance) {
        // Calling injectMembers again replaces both fields with whatever the providers give at
        // that time.
        injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectChildFragmentInjector(BaseDIFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
        instance.childFragmentInjector = childFragmentInjector;
    }

    public static void injectViewModelFactory(BaseDIFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
