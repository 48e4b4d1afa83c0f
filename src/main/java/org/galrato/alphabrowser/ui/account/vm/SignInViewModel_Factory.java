/*
 * Builds SignInViewModel instances from a sign-in repository and a token repository. create stores
 * the two providers, and each get call goes through provideInstance, which asks both providers for
 * values and passes them to the constructor. newSignInViewModel skips the providers for callers
 * that already hold both repositories.
 */
package org.galrato.alphabrowser.ui.account.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.SignInRepository;
import org.galrato.alphabrowser.data.repository.TokenRepository;

public final class SignInViewModel_Factory implements Factory<SignInViewModel> {
    private final Provider<SignInRepository> repositoryProvider;
    private final Provider<TokenRepository> tokenRepositoryProvider;

    public SignInViewModel_Factory(
            Provider<SignInRepository> repositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider) {
        this.repositoryProvider = repositoryProvider;
        this.tokenRepositoryProvider = tokenRepositoryProvider;
    }

    @Override
    public SignInViewModel get() {
        return provideInstance(repositoryProvider, tokenRepositoryProvider);
    }

    /**
     * Java evaluates arguments left to right, so the sign-in repository provider is queried before
     * the token provider. If either call throws, no view model is built.
     */
    public static SignInViewModel provideInstance(
            Provider<SignInRepository> repositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider) {
        return new SignInViewModel(repositoryProvider.get(), tokenRepositoryProvider.get());
    }

    public static SignInViewModel_Factory create(
            Provider<SignInRepository> repositoryProvider,
            Provider<TokenRepository> tokenRepositoryProvider) {
        return new SignInViewModel_Factory(repositoryProvider, tokenRepositoryProvider);
    }

    public static SignInViewModel newSignInViewModel(
            SignInRepository repository, TokenRepository tokenRepository) {
        return new SignInViewModel(repository, tokenRepository);
    }
}
