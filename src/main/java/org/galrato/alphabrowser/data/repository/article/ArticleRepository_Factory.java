/*
 * Supplies ArticleRepository objects to Dagger. get() delegates to provideInstance, which resolves
 * the data source, web service and executor providers and passes their results to the repository
 * constructor. create builds the factory itself from the three providers.
 */
package org.galrato.alphabrowser.data.repository.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<WebService> serviceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only keeps references, so the providers are not resolved until get() is called.
   */
  public ArticleRepository_Factory(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.serviceProvider = serviceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ArticleRepository get() {
    // Returns a newly constructed repository on each call; this class holds no instance of its
    // own.
    return provideInstance(dbProvider, serviceProvider, appExecutorsProvider);
  }

  public static ArticleRepository provideInstance(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    // The dependencies are fetched in argument order: db, then service, then executors.
    return new ArticleRepository(dbProvider.get(), serviceProvider.get(), appExecutorsProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ArticleRepository_Factory(dbProvider, serviceProvider, appExecutorsProvider);
  }

  /**
   * Takes concrete dependencies in the same order, with no provider lookups.
   */
  public static ArticleRepository newArticleRepository(AppDataSource db, WebService service,
      AppExecutors appExecutors) {
    return new ArticleRepository(db, service, appExecutors);
  }
}
