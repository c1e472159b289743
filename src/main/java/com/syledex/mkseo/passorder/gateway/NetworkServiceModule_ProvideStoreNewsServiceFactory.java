/*
 * Produces a NewsService from the non-V2 Retrofit: get fetches a Retrofit from the provider and
 * the static helper calls the module's provideStoreNewsService, rejecting a null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideStoreNewsServiceFactory implements Factory<com.ralrarix.data.service.store.NewsService> {
  private final NetworkServiceModule module;
  /**
   * Storing the Provider rather than its value defers building the Retrofit until get runs.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideStoreNewsServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.store.NewsService get() {
    // No instance is cached, so each get reaches the module again.
    return provideStoreNewsService(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideStoreNewsServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideStoreNewsServiceFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.store.NewsService provideStoreNewsService(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreNewsService(nonV2Retrofit));
  }
}
