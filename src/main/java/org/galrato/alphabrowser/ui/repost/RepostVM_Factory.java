/*
 * Builds RepostVM for Dagger. get() asks the provider for a repository and makes a new view model
 * on every call, through the static provideInstance. The static create wraps a provider in a
 * factory, and newRepostVM builds a view model straight from a repository.
 */
package org.galrato.alphabrowser.ui.repost;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.repost.RepostRepository;

public final class RepostVM_Factory implements Factory<RepostVM> {
  private final Provider<RepostRepository> repositoryProvider;

  public RepostVM_Factory(Provider<RepostRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RepostVM get() {
    return provideInstance(repositoryProvider);
  }

  public static RepostVM provideInstance(Provider<RepostRepository> repositoryProvider) {
    return new RepostVM(repositoryProvider.get());
  }

  public static RepostVM_Factory create(Provider<RepostRepository> repositoryProvider) {
    return new RepostVM_Factory(repositoryProvider);
  }

  public static RepostVM newRepostVM(RepostRepository repository) {
    return new RepostVM(repository);
  }
}
