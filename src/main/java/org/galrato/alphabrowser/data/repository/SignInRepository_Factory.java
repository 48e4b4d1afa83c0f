/*
 * Gives Dagger SignInRepository objects built from three providers: executors, the PersonalDao and
 * the WebService. get and provideInstance ask all three at call time, and each call builds a new
 * repository. newSignInRepository takes ready objects instead, and create only wraps the providers
 * in a new factory.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.PersonalDao;

public final class SignInRepository_Factory implements Factory<SignInRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the PersonalDao despite the field's name.
   */
  private final Provider<PersonalDao> userDaoProvider;

  private final Provider<WebService> serviceProvider;

  public SignInRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.userDaoProvider = userDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SignInRepository get() {
    return provideInstance(appExecutorsProvider, userDaoProvider, serviceProvider);
  }

  public static SignInRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    // The order must match the SignInRepository constructor: executors, then the dao, then the
    // service.
    return new SignInRepository(appExecutorsProvider.get(), userDaoProvider.get(), serviceProvider.get());
  }

  public static SignInRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    return new SignInRepository_Factory(appExecutorsProvider, userDaoProvider, serviceProvider);
  }

  public static SignInRepository newSignInRepository(AppExecutors appExecutors, PersonalDao userDao, WebService service) {
    return new SignInRepository(appExecutors, userDao, service);
  }
}
