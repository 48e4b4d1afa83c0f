/*
 * Supplies MeVM objects to Dagger from one MeRepository provider, which is resolved only when
 * get() is called.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.MeRepository;

public final class MeVM_Factory implements Factory<MeVM> {
  private final Provider<MeRepository> repositoryProvider;

  public MeVM_Factory(Provider<MeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MeVM get() {
    return provideInstance(repositoryProvider);
  }

  public static MeVM provideInstance(Provider<MeRepository> repositoryProvider) {
    // One provider lookup per call and a new MeVM each time; newMeVM takes the repository directly
    // instead.
    return new MeVM(repositoryProvider.get());
  }

  public static MeVM_Factory create(Provider<MeRepository> repositoryProvider) {
    return new MeVM_Factory(repositoryProvider);
  }

  public static MeVM newMeVM(MeRepository repository) {
    return new MeVM(repository);
  }
}
