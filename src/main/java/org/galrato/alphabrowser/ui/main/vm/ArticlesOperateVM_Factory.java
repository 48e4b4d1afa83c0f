/*
 * Supplies ArticlesOperateVM objects to Dagger from two providers, one for each repository the
 * view model needs. The providers are stored at construction and resolved only when get() runs, so
 * each get() builds a new view model. newArticlesOperateVM skips the providers and takes ready
 * instances.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.data.repository.article.ArticleOperateRepository;
import org.galrato.alphabrowser.data.repository.article.ArticleRepository;

public final class ArticlesOperateVM_Factory implements Factory<ArticlesOperateVM> {
  private final Provider<ArticleRepository> repositoryProvider;

  private final Provider<ArticleOperateRepository> operateRepositoryProvider;

  public ArticlesOperateVM_Factory(Provider<ArticleRepository> repositoryProvider,
      Provider<ArticleOperateRepository> operateRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.operateRepositoryProvider = operateRepositoryProvider;
  }

  @Override
  public ArticlesOperateVM get() {
    return provideInstance(repositoryProvider, operateRepositoryProvider);
  }

  public static ArticlesOperateVM provideInstance(
      Provider<ArticleRepository> repositoryProvider,
      Provider<ArticleOperateRepository> operateRepositoryProvider) {
    // Both providers are asked for a value on every call, in argument order: article repository
    // first, operate repository second.
    return new ArticlesOperateVM(repositoryProvider.get(), operateRepositoryProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static ArticlesOperateVM_Factory create(
      Provider<ArticleRepository> repositoryProvider,
      Provider<ArticleOperateRepository> operateRepositoryProvider) {
    return new ArticlesOperateVM_Factory(repositoryProvider, operateRepositoryProvider);
  }

  public static ArticlesOperateVM newArticlesOperateVM(ArticleRepository repository,
      ArticleOperateRepository operateRepository) {
    return new ArticlesOperateVM(repository, operateRepository);
  }
}
