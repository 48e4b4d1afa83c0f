/*
 * Hands out the WebService that AppModule builds. It has no dependencies, so get simply asks the
 * module on each call and rejects a null result.
 */
package org.galrato.alphabrowser.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import org.galrato.alphabrowser.data.remote.WebService;

public final class AppModule_ProvideWebServiceFactory implements Factory<WebService> {
  private final AppModule module;

  public AppModule_ProvideWebServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WebService get() {
    return provideInstance(module);
  }

  public static WebService provideInstance(AppModule module) {
    return proxyProvideWebService(module);
  }

  public static AppModule_ProvideWebServiceFactory create(AppModule module) {
    return new AppModule_ProvideWebServiceFactory(module);
  }

  /**
   * Preconditions.checkNotNull throws NullPointerException with this message if provideWebService
   * returns null.
   */
  public static WebService proxyProvideWebService(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideWebService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
