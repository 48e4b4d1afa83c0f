/*
 * Supplies MessageRepository objects to Dagger from a local data source provider and an executors
 * provider. No web service is needed. get() delegates to provideInstance, which resolves the data
 * source first, then the executors, and constructs the repository.
 */
package org.galrato.alphabrowser.data.repository.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  /**
   * Keeps the providers without resolving them, so construction has no side effects on
   * dependencies.
   */
  public MessageRepository_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MessageRepository get() {
    // Creates a new repository on every call; the factory holds no instance.
    return provideInstance(dbProvider, appExecutorsProvider);
  }

  public static MessageRepository provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Argument order matches the repository constructor: data source, then executors.
    return new MessageRepository(dbProvider.get(), appExecutorsProvider.get());
  }

  public static MessageRepository_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MessageRepository_Factory(dbProvider, appExecutorsProvider);
  }

  /**
   * Builds the repository directly and resolves no providers.
   */
  public static MessageRepository newMessageRepository(AppDataSource db,
      AppExecutors appExecutors) {
    return new MessageRepository(db, appExecutors);
  }
}
