/*
 * Builds RepostRepository objects for Dagger from three providers: the app executors, a TagDao and
 * the web service. It takes the TagDao directly instead of the whole data source. The constructor
 * only records the providers. get() passes them to provideInstance, which resolves each one and
 * calls the repository constructor.
 */
package org.galrato.alphabrowser.data.repository.repost;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.TagDao;

public final class RepostRepository_Factory implements Factory<RepostRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TagDao> tagDaoProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * Parameter order must stay executors, TagDao, service, the same as in create and
   * provideInstance.
   */
  public RepostRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.tagDaoProvider = tagDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RepostRepository get() {
    // Each call returns a new repository; the factory caches none.
    return provideInstance(appExecutorsProvider, tagDaoProvider, serviceProvider);
  }

  public static RepostRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    // Providers are resolved left to right, so the executors come first, then the TagDao, then the
    // service.
    return new RepostRepository(appExecutorsProvider.get(), tagDaoProvider.get(), serviceProvider.get());
  }

  public static RepostRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<TagDao> tagDaoProvider, Provider<WebService> serviceProvider) {
    return new RepostRepository_Factory(appExecutorsProvider, tagDaoProvider, serviceProvider);
  }

  /**
   * Takes already built dependencies in constructor order and skips the providers.
   */
  public static RepostRepository newRepostRepository(AppExecutors appExecutors, TagDao tagDao,
      WebService service) {
    return new RepostRepository(appExecutors, tagDao, service);
  }
}
