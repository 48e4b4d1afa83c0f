/*
 * Builds ArticleOperateRepository objects for Dagger from three providers: the local data source,
 * the web service and the app executors. The providers stay unresolved until get() passes them to
 * provideInstance, which fetches each dependency and calls the repository constructor.
 */
package org.galrato.alphabrowser.data.repository.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class ArticleOperateRepository_Factory implements Factory<ArticleOperateRepository> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<WebService> serviceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Only stores the providers and resolves none of them, so a null provider shows up as a
   * NullPointerException at get() and not here.
   */
  public ArticleOperateRepository_Factory(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.serviceProvider = serviceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ArticleOperateRepository get() {
    // No instance is cached here, so every call constructs a new repository.
    return provideInstance(dbProvider, serviceProvider, appExecutorsProvider);
  }

  public static ArticleOperateRepository provideInstance(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    // Java evaluates arguments left to right, so the data source is fetched first, then the
    // service, then the executors, matching the constructor's parameter order.
    return new ArticleOperateRepository(dbProvider.get(), serviceProvider.get(), appExecutorsProvider.get());
  }

  public static ArticleOperateRepository_Factory create(Provider<AppDataSource> dbProvider,
      Provider<WebService> serviceProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ArticleOperateRepository_Factory(dbProvider, serviceProvider, appExecutorsProvider);
  }

  /**
   * Skips the providers and takes dependencies that are already built.
   */
  public static ArticleOperateRepository newArticleOperateRepository(AppDataSource db,
      WebService service, AppExecutors appExecutors) {
    return new ArticleOperateRepository(db, service, appExecutors);
  }
}
