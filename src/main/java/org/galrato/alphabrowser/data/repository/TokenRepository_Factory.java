/*
 * Gives Dagger TokenRepository objects built from an AppExecutors provider and a WebService
 * provider. get and provideInstance ask both providers at call time and build a new repository
 * each time. newTokenRepository takes ready objects instead, and create only wraps the providers.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class TokenRepository_Factory implements Factory<TokenRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  public TokenRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TokenRepository get() {
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static TokenRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    // Arguments go in the constructor's order: executors first, then the service.
    return new TokenRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static TokenRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    return new TokenRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  public static TokenRepository newTokenRepository(AppExecutors appExecutors, WebService service) {
    return new TokenRepository(appExecutors, service);
  }
}
