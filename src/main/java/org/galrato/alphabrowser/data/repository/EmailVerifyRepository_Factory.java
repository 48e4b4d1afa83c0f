/*
 * Gives Dagger EmailVerifyRepository objects built from an AppExecutors provider and a WebService
 * provider. get and provideInstance ask both providers at call time, so each repository gets
 * whatever those providers return then. newEmailVerifyRepository takes ready objects instead, and
 * create only wraps the providers in a new factory.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class EmailVerifyRepository_Factory implements Factory<EmailVerifyRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  public EmailVerifyRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public EmailVerifyRepository get() {
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static EmailVerifyRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    // Arguments go in the constructor's order: executors first, then the service.
    return new EmailVerifyRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static EmailVerifyRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<WebService> serviceProvider) {
    return new EmailVerifyRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  public static EmailVerifyRepository newEmailVerifyRepository(AppExecutors appExecutors, WebService service) {
    return new EmailVerifyRepository(appExecutors, service);
  }
}
