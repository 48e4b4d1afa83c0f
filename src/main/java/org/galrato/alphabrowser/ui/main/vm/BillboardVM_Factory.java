/*
 * Supplies BillboardVM objects to Dagger from a provider of the app's data source and a provider
 * of its executors. get() resolves both providers at call time and passes them to a new view
 * model. newBillboardVM builds one from instances the caller already holds.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class BillboardVM_Factory implements Factory<BillboardVM> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public BillboardVM_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public BillboardVM get() {
    return provideInstance(dbProvider, appExecutorsProvider);
  }

  public static BillboardVM provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    // Resolves the database provider, then the executors provider, and hands both to a fresh view
    // model on every call.
    return new BillboardVM(dbProvider.get(), appExecutorsProvider.get());
  }

  public static BillboardVM_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    return new BillboardVM_Factory(dbProvider, appExecutorsProvider);
  }

  public static BillboardVM newBillboardVM(AppDataSource db, AppExecutors appExecutors) {
    return new BillboardVM(db, appExecutors);
  }
}
