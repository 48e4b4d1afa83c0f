/*
 * Supplies FollowedVM objects to Dagger from a single follow-repository provider, which is
 * resolved anew on each get() call.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.follow.FollowRepository;

public final class FollowedVM_Factory implements Factory<FollowedVM> {
  private final Provider<FollowRepository> repositoryProvider;

  public FollowedVM_Factory(Provider<FollowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowedVM get() {
    return provideInstance(repositoryProvider);
  }

  public static FollowedVM provideInstance(Provider<FollowRepository> repositoryProvider) {
    // Every call asks the provider once and wraps the result in a new FollowedVM; newFollowedVM
    // does the same with a repository the caller already has.
    return new FollowedVM(repositoryProvider.get());
  }

  public static FollowedVM_Factory create(Provider<FollowRepository> repositoryProvider) {
    return new FollowedVM_Factory(repositoryProvider);
  }

  public static FollowedVM newFollowedVM(FollowRepository repository) {
    return new FollowedVM(repository);
  }
}
