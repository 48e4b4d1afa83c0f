/*
 * Creates PasswordViewModel instances for injection. get() goes through provideInstance, which
 * takes a PasswordRepository from its provider and passes it to the constructor, so each call
 * yields a new view model. newPasswordViewModel builds one from a repository the caller already
 * holds.
 */
package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.PasswordRepository;

public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  private final Provider<PasswordRepository> repositoryProvider;

  public PasswordViewModel_Factory(Provider<PasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PasswordViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static PasswordViewModel provideInstance(Provider<PasswordRepository> repositoryProvider) {
    return new PasswordViewModel(repositoryProvider.get());
  }

  public static PasswordViewModel_Factory create(Provider<PasswordRepository> repositoryProvider) {
    return new PasswordViewModel_Factory(repositoryProvider);
  }

  public static PasswordViewModel newPasswordViewModel(PasswordRepository repository) {
    return new PasswordViewModel(repository);
  }
}
