/*
 * Builds AutherBlockVM instances from app executors and an app data source. create stores both
 * providers, and each get call passes through provideInstance, which resolves both and calls the
 * constructor. newAutherBlockVM takes the dependencies directly.
 */
package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class AutherBlockVM_Factory implements Factory<AutherBlockVM> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AppDataSource> appDataSourceProvider;

    public AutherBlockVM_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.appDataSourceProvider = appDataSourceProvider;
    }

    @Override
    public AutherBlockVM get() {
        return provideInstance(appExecutorsProvider, appDataSourceProvider);
    }

    /**
     * The executors provider is queried before the data-source provider, because Java evaluates
     * arguments left to right. If either provider throws, the exception propagates out of get and
     * no view model is created.
     */
    public static AutherBlockVM provideInstance(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        return new AutherBlockVM(appExecutorsProvider.get(), appDataSourceProvider.get());
    }

    public static AutherBlockVM_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        return new AutherBlockVM_Factory(appExecutorsProvider, appDataSourceProvider);
    }

    public static AutherBlockVM newAutherBlockVM(
            AppExecutors appExecutors, AppDataSource appDataSource) {
        return new AutherBlockVM(appExecutors, appDataSource);
    }
}
