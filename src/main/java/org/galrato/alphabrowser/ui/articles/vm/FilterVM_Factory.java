package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.search.SearchRepository;

/**
 * Builds FilterVM instances from a search repository. create stores the provider, and get goes
 * through provideInstance, which resolves the repository and constructs the view model.
 * newFilterVM takes the repository directly.
 */
public final class FilterVM_Factory implements Factory<FilterVM> {
    private final Provider<SearchRepository> repositoryProvider;

    public FilterVM_Factory(Provider<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public FilterVM get() {
        return provideInstance(repositoryProvider);
    }

    /**
     * The repository is resolved on every call, so every FilterVM built here receives whatever the
     * provider returns at that moment.
     */
    public static FilterVM provideInstance(Provider<SearchRepository> repositoryProvider) {
        return new FilterVM(repositoryProvider.get());
    }

    public static FilterVM_Factory create(Provider<SearchRepository> repositoryProvider) {
        return new FilterVM_Factory(repositoryProvider);
    }

    public static FilterVM newFilterVM(SearchRepository searchRepository) {
        return new FilterVM(searchRepository);
    }
}
