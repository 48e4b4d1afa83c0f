/*
 * Fills the injectable members of an EmailVerifyActivity after the activity already exists, since
 * Android creates activities itself. The only dependency is a ViewModelProvider.Factory, handed on
 * to the base activity's injector.
 */
package org.galrato.alphabrowser.ui.me;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.galrato.vectorsigma.mvvm.view.BaseDIActivity_MembersInjector;

public final class EmailVerifyActivity_MembersInjector implements
    MembersInjector<EmailVerifyActivity> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public EmailVerifyActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EmailVerifyActivity> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new EmailVerifyActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EmailVerifyActivity instance) {
    // The factory is resolved on each injection, so every activity instance receives whatever the
    // provider returns at that time.
    BaseDIActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
