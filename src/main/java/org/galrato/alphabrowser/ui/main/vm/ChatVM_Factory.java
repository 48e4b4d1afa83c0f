/*
 * Supplies ChatVM objects to Dagger from three providers: the app's data source, its executors and
 * a chat repository. The providers are held as given and resolved only inside provideInstance.
 * Each get() therefore builds a new ChatVM from whatever values the providers return at that
 * moment. newChatVM takes ready instances and bypasses the providers.
 */
package org.galrato.alphabrowser.ui.main.vm;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.repository.message.ChatRepository;
import org.galrato.alphabrowser.data.room.AppDataSource;

public final class ChatVM_Factory implements Factory<ChatVM> {
  private final Provider<AppDataSource> dbProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ChatRepository> repositoryProvider;

  public ChatVM_Factory(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChatRepository> repositoryProvider) {
    this.dbProvider = dbProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatVM get() {
    return provideInstance(dbProvider, appExecutorsProvider, repositoryProvider);
  }

  public static ChatVM provideInstance(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<ChatRepository> repositoryProvider) {
    // The three providers are resolved left to right in constructor order: data source, executors,
    // repository.
    return new ChatVM(dbProvider.get(), appExecutorsProvider.get(), repositoryProvider.get());
  }

  public static ChatVM_Factory create(Provider<AppDataSource> dbProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ChatRepository> repositoryProvider) {
    // Wraps the providers without resolving them.
    return new ChatVM_Factory(dbProvider, appExecutorsProvider, repositoryProvider);
  }

  public static ChatVM newChatVM(AppDataSource db, AppExecutors appExecutors,
      ChatRepository repository) {
    return new ChatVM(db, appExecutors, repository);
  }
}
