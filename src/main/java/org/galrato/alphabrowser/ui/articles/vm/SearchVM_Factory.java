package org.galrato.alphabrowser.ui.articles.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.search.SearchRepository;

/**
 * Builds SearchVM instances from a search repository. create stores the provider, and get routes
 * through provideInstance, which resolves the repository and calls the constructor. newSearchVM
 * accepts a repository the caller already holds.
 */
public final class SearchVM_Factory implements Factory<SearchVM> {
    private final Provider<SearchRepository> repositoryProvider;

    public SearchVM_Factory(Provider<SearchRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SearchVM get() {
        return provideInstance(repositoryProvider);
    }

    /**
     * FilterVM uses the same provider type, so both view models draw their repository from the
     * same kind of binding.
     */
    public static SearchVM provideInstance(Provider<SearchRepository> repositoryProvider) {
        return new SearchVM(repositoryProvider.get());
    }

    public static SearchVM_Factory create(Provider<SearchRepository> repositoryProvider) {
        return new SearchVM_Factory(repositoryProvider);
    }

    public static SearchVM newSearchVM(SearchRepository searchRepository) {
        return new SearchVM(searchRepository);
    }
}
