/*
 * Supplies EmailVerifyViewModel objects to Dagger from one EmailVerifyRepository provider. The
 * provider is stored at construction and resolved in provideInstance, so each get() creates a new
 * view model. newEmailVerifyViewModel builds one from a repository the caller already holds.
 */
package org.galrato.alphabrowser.ui.me.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.EmailVerifyRepository;

public final class EmailVerifyViewModel_Factory implements Factory<EmailVerifyViewModel> {
  private final Provider<EmailVerifyRepository> repositoryProvider;

  public EmailVerifyViewModel_Factory(Provider<EmailVerifyRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailVerifyViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static EmailVerifyViewModel provideInstance(
      Provider<EmailVerifyRepository> repositoryProvider) {
    // One provider lookup per call; the result is passed straight to the constructor.
    return new EmailVerifyViewModel(repositoryProvider.get());
  }

  public static EmailVerifyViewModel_Factory create(
      Provider<EmailVerifyRepository> repositoryProvider) {
    return new EmailVerifyViewModel_Factory(repositoryProvider);
  }

  public static EmailVerifyViewModel newEmailVerifyViewModel(EmailVerifyRepository repository) {
    return new EmailVerifyViewModel(repository);
  }
}
