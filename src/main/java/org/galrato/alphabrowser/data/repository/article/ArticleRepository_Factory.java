package org.galrato.alphabrowser.data.repository.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.AppDataSource;

/**
 * Keeps the three providers unresolved until an ArticleRepository is asked for.
 */
public final class ArticleRepository_Factory implements Factory<ArticleRepository> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<WebService> redditApiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public ArticleRepository_Factory(Provider<AppDataSource> dbProvider,
      Provider<WebService> redditApiProvider, Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.redditApiProvider = redditApiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  /**
   * Each call builds a fresh ArticleRepository, so sharing one instance has to be arranged by
   * whoever holds this factory.
   */
  @Override
  public ArticleRepository get() {
    return provideInstance(dbProvider, redditApiProvider, appExecutorsProvider);
  }

  public static ArticleRepository provideInstance(Provider<AppDataSource> dbProvider,
      Provider<WebService> redditApiProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ArticleRepository(dbProvider.get(), redditApiProvider.get(), appExecutorsProvider.get());
  }

  public static ArticleRepository_Factory create(Provider<AppDataSource> dbProvider,
      Provider<WebService> redditApiProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new ArticleRepository_Factory(dbProvider, redditApiProvider, appExecutorsProvider);
  }

  /**
   * Takes ready-built dependencies, so no provider is consulted and the caller decides their
   * lifetimes.
   */
  public static ArticleRepository newArticleRepository(AppDataSource db, WebService redditApi,
      AppExecutors appExecutors) {
    return new ArticleRepository(db, redditApi, appExecutors);
  }
}
