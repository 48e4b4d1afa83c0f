/*
 * Builds CommentVM instances from three dependencies: a data source, app executors and a comment
 * repository. create stores the three providers, and get delegates to provideInstance, which
 * resolves each one and passes them to the constructor. newCommentVM accepts all three already
 * resolved.
 */
package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.repository.message.CommentRepository;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class CommentVM_Factory implements Factory<CommentVM> {
    private final Provider<AppDataSource> dbProvider;
    private final Provider<AppExecutors> appExecutorsProvider;
    private final Provider<CommentRepository> repositoryProvider;

    public CommentVM_Factory(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<CommentRepository> repositoryProvider) {
        this.dbProvider = dbProvider;
        this.appExecutorsProvider = appExecutorsProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public CommentVM get() {
        return provideInstance(dbProvider, appExecutorsProvider, repositoryProvider);
    }

    /**
     * The providers are resolved in the order they are listed: data source, then executors, then
     * comment repository. A failure in a later provider leaves the earlier values resolved but
     * unused, and get throws without returning a view model.
     */
    public static CommentVM provideInstance(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<CommentRepository> repositoryProvider) {
        return new CommentVM(dbProvider.get(), appExecutorsProvider.get(), repositoryProvider.get());
    }

    public static CommentVM_Factory create(
            Provider<AppDataSource> dbProvider,
            Provider<AppExecutors> appExecutorsProvider,
            Provider<CommentRepository> repositoryProvider) {
        return new CommentVM_Factory(dbProvider, appExecutorsProvider, repositoryProvider);
    }

    /**
     * Bypasses the providers, so the caller is responsible for supplying all three dependencies in
     * the constructor's order.
     */
    public static CommentVM newCommentVM(
            AppDataSource db,
            AppExecutors appExecutors,
            CommentRepository repository) {
        return new CommentVM(db, appExecutors, repository);
    }
}
