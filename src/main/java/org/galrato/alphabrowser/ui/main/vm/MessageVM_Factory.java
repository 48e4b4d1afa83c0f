/*
 * Supplies MessageVM objects to Dagger from providers of the app's data source and executors.
 * Unlike the chat factory, this one involves no repository: the view model gets only these two
 * dependencies. The providers are resolved lazily in provideInstance, so every get() builds a new
 * MessageVM.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class MessageVM_Factory implements Factory<MessageVM> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public MessageVM_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public MessageVM get() {
    return provideInstance(dbProvider, appExecutorsProvider);
  }

  public static MessageVM provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Data source first, executors second, matching the MessageVM constructor; newMessageVM
    // follows the same order with ready instances.
    return new MessageVM(dbProvider.get(), appExecutorsProvider.get());
  }

  public static MessageVM_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new MessageVM_Factory(dbProvider, appExecutorsProvider);
  }

  public static MessageVM newMessageVM(AppDataSource db, AppExecutors appExecutors) {
    return new MessageVM(db, appExecutors);
  }
}
