/*
 * Gives Dagger PasswordRepository objects built from an AppExecutors provider and a WebService
 * provider. get and provideInstance ask both providers at call time and build a new repository
 * each time. newPasswordRepository takes ready objects instead, and create only wraps the
 * providers.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class PasswordRepository_Factory implements Factory<PasswordRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  public PasswordRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PasswordRepository get() {
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static PasswordRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    // Arguments go in the constructor's order: executors first, then the service.
    return new PasswordRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static PasswordRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    return new PasswordRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  public static PasswordRepository newPasswordRepository(AppExecutors appExecutors, WebService service) {
    return new PasswordRepository(appExecutors, service);
  }
}
