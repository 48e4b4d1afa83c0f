/*
 * Supplies FollowRepository objects to Dagger from an executors provider and a web service
 * provider. No local data source is involved. get() forwards both providers to provideInstance,
 * which resolves them and calls the constructor. create and the constructor differ only in how the
 * factory is obtained.
 */
package org.galrato.alphabrowser.data.repository.follow;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class FollowRepository_Factory implements Factory<FollowRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * Saves the providers as given; any missing dependency fails later, at get().
   */
  public FollowRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FollowRepository get() {
    // Returns a new repository per call because provideInstance always uses new.
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static FollowRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    // The executors come first here, unlike the article factories, to match this repository's
    // constructor.
    return new FollowRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static FollowRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    return new FollowRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Takes built dependencies and does no provider resolution.
   */
  public static FollowRepository newFollowRepository(AppExecutors appExecutors,
      WebService service) {
    return new FollowRepository(appExecutors, service);
  }
}
