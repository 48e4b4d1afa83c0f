/*
 * Builds ArticleFavoriteVM instances from app executors and an app data source. create stores the
 * two providers, and get delegates to provideInstance, which resolves both and calls the
 * constructor. newArticleFavoriteVM takes both dependencies already resolved.
 */
package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class ArticleFavoriteVM_Factory implements Factory<ArticleFavoriteVM> {
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<AppDataSource> appDataSourceProvider;

    public ArticleFavoriteVM_Factory(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        this.appExecutorsProvider = appExecutorsProvider;
        this.appDataSourceProvider = appDataSourceProvider;
    }

    @Override
    public ArticleFavoriteVM get() {
        return provideInstance(appExecutorsProvider, appDataSourceProvider);
    }

    /**
     * The arguments are resolved left to right, executors first and then the data source, matching
     * the constructor's parameter order. ArticlesVM takes the same two types in the opposite
     * order, so code copied between these factories must not keep the argument order.
     */
    public static ArticleFavoriteVM provideInstance(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        return new ArticleFavoriteVM(appExecutorsProvider.get(), appDataSourceProvider.get());
    }

    public static ArticleFavoriteVM_Factory create(
            Provider<AppExecutors> appExecutorsProvider,
            Provider<AppDataSource> appDataSourceProvider) {
        return new ArticleFavoriteVM_Factory(appExecutorsProvider, appDataSourceProvider);
    }

    public static ArticleFavoriteVM newArticleFavoriteVM(
            AppExecutors appExecutors, AppDataSource appDataSource) {
        return new ArticleFavoriteVM(appExecutors, appDataSource);
    }
}
