/*
 * Injects MainActivity's fields from two providers. The view-model factory goes through
 * BaseDIActivity's injector; the fragment injector is assigned directly. create and the
 * constructor only store the providers. Each injectMembers call asks both providers for a value at
 * that moment.
 */
package org.galrato.alphabrowser.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v4.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  public MainActivity_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider) {
    return new MainActivity_MembersInjector(viewModelFactoryProvider, supportFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The base class's field is filled first, then MainActivity's own.
    BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
  }

  public static void injectSupportFragmentInjector(MainActivity instance,
      DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    // Writes the field directly, so supportFragmentInjector must stay visible to this package
    // rather than private.
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
