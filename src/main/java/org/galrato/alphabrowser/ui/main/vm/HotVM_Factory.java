/*
 * Supplies HotVM objects to Dagger from providers of the app's data source, its executors and a
 * HotRepository. The factory keeps the three providers and resolves them only when get() runs, so
 * every get() yields a new HotVM built from the providers' current values. newHotVM is the path
 * for callers that already hold the three dependencies.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.repository.article.HotRepository;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class HotVM_Factory implements Factory<HotVM> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<HotRepository> repositoryProvider;

  public HotVM_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HotRepository> repositoryProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HotVM get() {
    return provideInstance(dbProvider, appExecutorsProvider, repositoryProvider);
  }

  public static HotVM provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<HotRepository> repositoryProvider) {
    // Resolution order follows the HotVM constructor: data source, executors, then repository.
    return new HotVM(dbProvider.get(), appExecutorsProvider.get(), repositoryProvider.get());
  }

  public static HotVM_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<HotRepository> repositoryProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new HotVM_Factory(dbProvider, appExecutorsProvider, repositoryProvider);
  }

  public static HotVM newHotVM(AppDataSource db, AppExecutors appExecutors,
      HotRepository repository) {
    return new HotVM(db, appExecutors, repository);
  }
}
