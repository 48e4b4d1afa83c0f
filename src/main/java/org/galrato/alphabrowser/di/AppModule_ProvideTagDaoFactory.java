/*
 * Supplies TagDao instances to the Dagger graph by asking AppModule for one, built from the
 * AppDataSource that the database provider yields. get and the static provideInstance share one
 * path: the provider is read on each call, and then the result is null-checked.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.room.AppDataSource;
import org.galrato.alphabrowser.data.room.TagDao;

public final class AppModule_ProvideTagDaoFactory implements Factory<TagDao> {
  private final AppModule module;

  private final Provider<AppDataSource> dbProvider;

  public AppModule_ProvideTagDaoFactory(AppModule module,
      Provider<AppDataSource> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public TagDao get() {
    return provideInstance(module, dbProvider);
  }

  public static TagDao provideInstance(AppModule module,
      Provider<AppDataSource> dbProvider) {
    return proxyProvideTagDao(module, dbProvider.get());
  }

  public static AppModule_ProvideTagDaoFactory create(AppModule module,
      Provider<AppDataSource> dbProvider) {
    return new AppModule_ProvideTagDaoFactory(module, dbProvider);
  }

  /**
   * If provideTagDao returns null, this throws NullPointerException with the given message, so the
   * null never reaches an injected field.
   */
  public static TagDao proxyProvideTagDao(AppModule instance, AppDataSource db) {
    return Preconditions.checkNotNull(instance.provideTagDao(db), "Cannot return null from a non-@Nullable @Provides method");
  }
}
