/*
 * Gives Dagger MeRepository objects built from three providers: executors, the PersonalDao and the
 * WebService. get and provideInstance ask all three at call time, and each call builds a new
 * repository. newMeRepository takes ready objects instead, and create only wraps the providers in
 * a new factory.
 */
package org.galrato.alphabrowser.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;
import org.galrato.alphabrowser.data.room.PersonalDao;

public final class MeRepository_Factory implements Factory<MeRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Supplies the PersonalDao despite the field's name.
   */
  private final Provider<PersonalDao> userDaoProvider;

  private final Provider<WebService> serviceProvider;

  public MeRepository_Factory(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.userDaoProvider = userDaoProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MeRepository get() {
    return provideInstance(appExecutorsProvider, userDaoProvider, serviceProvider);
  }

  public static MeRepository provideInstance(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    // The order must match the MeRepository constructor: executors, then the dao, then the
    // service.
    return new MeRepository(appExecutorsProvider.get(), userDaoProvider.get(), serviceProvider.get());
  }

  public static MeRepository_Factory create(Provider<AppExecutors> appExecutorsProvider, Provider<PersonalDao> userDaoProvider, Provider<WebService> serviceProvider) {
    return new MeRepository_Factory(appExecutorsProvider, userDaoProvider, serviceProvider);
  }

  public static MeRepository newMeRepository(AppExecutors appExecutors, PersonalDao userDao, WebService service) {
    return new MeRepository(appExecutors, userDao, service);
  }
}
