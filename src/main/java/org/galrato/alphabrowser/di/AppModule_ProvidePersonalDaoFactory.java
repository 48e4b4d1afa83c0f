/*
 * Supplies the PersonalDao by passing the AppDataSource from dbProvider to AppModule's
 * providePersonalDao. get() calls provideInstance, which resolves the database first and then the
 * DAO, so a failure to build the database also surfaces here. Nothing is cached in this factory.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.PersonalDao;

public final class AppModule_ProvidePersonalDaoFactory implements Factory<PersonalDao> {
  private final AppModule module;

  private final Provider<AppDataSource> dbProvider;

  public AppModule_ProvidePersonalDaoFactory(AppModule module,
      Provider<AppDataSource> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PersonalDao get() {
    return provideInstance(module, dbProvider);
  }

  public static PersonalDao provideInstance(AppModule module,
      Provider<AppDataSource> dbProvider) {
    return proxyProvidePersonalDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePersonalDaoFactory create(AppModule module,
      Provider<AppDataSource> dbProvider) {
    return new AppModule_ProvidePersonalDaoFactory(module, dbProvider);
  }

  public static PersonalDao proxyProvidePersonalDao(AppModule instance, AppDataSource db) {
    // A null DAO is rejected at once with this message rather than reaching the caller.
    return Preconditions.checkNotNull(instance.providePersonalDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
