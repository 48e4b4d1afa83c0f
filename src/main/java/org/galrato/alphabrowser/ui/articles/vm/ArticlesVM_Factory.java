package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.room.AppDataSource;

/**
 * Builds ArticlesVM instances from a data source and app executors. create stores the providers,
 * and get routes through provideInstance, which resolves both and passes them to the constructor.
 * newArticlesVM serves callers that already hold both values.
 */
public final class ArticlesVM_Factory implements Factory<ArticlesVM> {
    private final Provider<AppDataSource> dbProvider;
    private final Provider<AppExecutors> appExecutorsProvider;

    public ArticlesVM_Factory(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        this.dbProvider = dbProvider;
        this.appExecutorsProvider = appExecutorsProvider;
    }

    @Override
    public ArticlesVM get() {
        return provideInstance(dbProvider, appExecutorsProvider);
    }

    public static ArticlesVM provideInstance(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        // The data source comes first here, unlike in the favorites and author-block factories.
        // Java resolves dbProvider before appExecutorsProvider.
        return new ArticlesVM(dbProvider.get(), appExecutorsProvider.get());
    }

    public static ArticlesVM_Factory create(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider) {
        return new ArticlesVM_Factory(dbProvider, appExecutorsProvider);
    }

    public static ArticlesVM newArticlesVM(AppDataSource db, AppExecutors appExecutors) {
        return new ArticlesVM(db, appExecutors);
    }
}
