/*
 * Builds SignUpViewModel for injection. get() and provideInstance fetch a SignUpRepository from
 * the provider on every call and construct a fresh view model around it. newSignUpViewModel skips
 * the provider and takes the repository directly.
 */
package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.SignUpRepository;

public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  private final Provider<SignUpRepository> repositoryProvider;

  public SignUpViewModel_Factory(Provider<SignUpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SignUpViewModel get() {
    return provideInstance(repositoryProvider);
  }

  public static SignUpViewModel provideInstance(Provider<SignUpRepository> repositoryProvider) {
    return new SignUpViewModel(repositoryProvider.get());
  }

  public static SignUpViewModel_Factory create(Provider<SignUpRepository> repositoryProvider) {
    return new SignUpViewModel_Factory(repositoryProvider);
  }

  public static SignUpViewModel newSignUpViewModel(SignUpRepository repository) {
    return new SignUpViewModel(repository);
  }
}
