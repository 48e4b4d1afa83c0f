/*
 * Gives Dagger SignUpRepository objects built from an AppExecutors provider and a WebService
 * provider. get and provideInstance ask both providers at call time and build a new repository
 * each time. newSignUpRepository takes ready objects instead, and create only wraps the providers.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class SignUpRepository_Factory implements Factory<SignUpRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  public SignUpRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignUpRepository get() {
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static SignUpRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    // Arguments go in the constructor's order: executors first, then the service.
    return new SignUpRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static SignUpRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    return new SignUpRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  public static SignUpRepository newSignUpRepository(AppExecutors appExecutors, WebService service) {
    return new SignUpRepository(appExecutors, service);
  }
}
