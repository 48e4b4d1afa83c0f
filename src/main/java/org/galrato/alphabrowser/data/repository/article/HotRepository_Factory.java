/*
 * Creates HotRepository objects for Dagger from two providers: the local data source and the app
 * executors. No web service takes part. get() routes through provideInstance, which fetches both
 * dependencies and calls the constructor.
 */
package org.galrato.alphabrowser.data.repository.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class HotRepository_Factory implements Factory<HotRepository> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Stores both providers without calling them.
   */
  public HotRepository_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public HotRepository get() {
    // Each call yields a separate repository; nothing is cached.
    return provideInstance(dbProvider, appExecutorsProvider);
  }

  public static HotRepository provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // The data source is resolved before the executors because Java evaluates arguments left to
    // right.
    return new HotRepository(dbProvider.get(), appExecutorsProvider.get());
  }

  public static HotRepository_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new HotRepository_Factory(dbProvider, appExecutorsProvider);
  }

  /**
   * Builds the repository directly from ready dependencies.
   */
  public static HotRepository newHotRepository(AppDataSource db, AppExecutors appExecutors) {
    return new HotRepository(db, appExecutors);
  }
}
