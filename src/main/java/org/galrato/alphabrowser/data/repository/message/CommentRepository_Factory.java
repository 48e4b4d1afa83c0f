/*
 * Creates CommentRepository objects for Dagger. The factory holds an executors provider and a web
 * service provider. On get() it hands both to provideInstance, which resolves them and invokes the
 * repository constructor. create offers a static way to obtain the factory, and
 * newCommentRepository bypasses the providers entirely.
 */
package org.galrato.alphabrowser.data.repository.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * Stores references only; dependencies are produced lazily, at get() time.
   */
  public CommentRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CommentRepository get() {
    // Always yields a new CommentRepository, since no result is kept between calls.
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static CommentRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    // The executors are fetched before the service, as Java evaluates arguments left to right.
    return new CommentRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static CommentRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    return new CommentRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Accepts concrete instances in the same order the constructor expects.
   */
  public static CommentRepository newCommentRepository(AppExecutors appExecutors,
      WebService service) {
    return new CommentRepository(appExecutors, service);
  }
}
