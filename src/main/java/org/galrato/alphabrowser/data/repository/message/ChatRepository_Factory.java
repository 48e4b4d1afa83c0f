/*
 * Produces ChatRepository objects for Dagger from two providers: the app executors and the web
 * service. The constructor only keeps them. get() calls provideInstance, which resolves both in
 * executor-then-service order and builds the repository.
 */
package org.galrato.alphabrowser.data.repository.message;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.galrato.alphabrowser.common.retrofit.AppExecutors;
import org.galrato.alphabrowser.data.remote.WebService;

public final class ChatRepository_Factory implements Factory<ChatRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<WebService> serviceProvider;

  /**
   * No provider is invoked here, so building the factory does not create any dependency.
   */
  public ChatRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ChatRepository get() {
    // Nothing is cached, so every call constructs a fresh repository.
    return provideInstance(appExecutorsProvider, serviceProvider);
  }

  public static ChatRepository provideInstance(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    // Each provider is resolved once per call, in parameter order.
    return new ChatRepository(appExecutorsProvider.get(), serviceProvider.get());
  }

  public static ChatRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<WebService> serviceProvider) {
    return new ChatRepository_Factory(appExecutorsProvider, serviceProvider);
  }

  /**
   * Constructs the repository straight from already available dependencies.
   */
  public static ChatRepository newChatRepository(AppExecutors appExecutors, WebService service) {
    return new ChatRepository(appExecutors, service);
  }
}
