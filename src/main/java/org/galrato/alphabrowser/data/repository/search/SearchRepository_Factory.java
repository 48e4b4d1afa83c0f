/*
 * Produces SearchRepository objects for Dagger from three providers: the app executors, a TagDao
 * and the web service. It is wired the same way as the repost factory. get() forwards the stored
 * providers to provideInstance, which resolves each one once per call and passes them to the
 * constructor.
 */
package org.galrato.alphabrowser.data.repository.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.TagDao;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * Records the providers and does not call them, so dependency creation waits until get().
   */
  public SearchRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SearchRepository get() {
    // Nothing is memoised here, so every call yields a new SearchRepository.
    return provideInstance(appExecutorsProvider, tagDaoProvider, serviceProvider);
  }

  public static SearchRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    // Resolution follows argument order: executors, then TagDao, then service.
    return new SearchRepository(appExecutorsProvider.get(), tagDaoProvider.get(), serviceProvider.get());
  }

  public static SearchRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    return new SearchRepository_Factory(appExecutorsProvider, tagDaoProvider, serviceProvider);
  }

  /**
   * Builds the repository from concrete dependencies, with no provider lookups.
   */
  public static SearchRepository newSearchRepository(AppExecutors appExecutors, TagDao tagDao,
      WebService service) {
    return new SearchRepository(appExecutors, tagDao, service);
  }
}
