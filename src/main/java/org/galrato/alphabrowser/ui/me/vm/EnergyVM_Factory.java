/*
 * Supplies EnergyVM objects to Dagger from a FollowRepository provider, the same repository type
 * that FollowedVM's factory uses.
 */
package org.galrato.alphabrowser.ui.me.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.follow.FollowRepository;

public final class EnergyVM_Factory implements Factory<EnergyVM> {
  private final Provider<FollowRepository> repositoryProvider;

  public EnergyVM_Factory(Provider<FollowRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EnergyVM get() {
    return provideInstance(repositoryProvider);
  }

  public static EnergyVM provideInstance(Provider<FollowRepository> repositoryProvider) {
    // Resolves the provider on every call and returns a new EnergyVM; create only stores the
    // provider, and newEnergyVM skips it.
    return new EnergyVM(repositoryProvider.get());
  }

  public static EnergyVM_Factory create(Provider<FollowRepository> repositoryProvider) {
    return new EnergyVM_Factory(repositoryProvider);
  }

  public static EnergyVM newEnergyVM(FollowRepository repository) {
    return new EnergyVM(repository);
  }
}
