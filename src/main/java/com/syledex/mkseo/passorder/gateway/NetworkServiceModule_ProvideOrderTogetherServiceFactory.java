/*
 * Supplies an OrderTogetherService on the V2 Retrofit: get fetches a Retrofit from the V2 provider
 * and the static helper calls the module's provideOrderTogetherService, refusing a null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideOrderTogetherServiceFactory implements Factory<com.ralrarix.data.service.together.OrderTogetherService> {
  private final NetworkServiceModule module;
  /**
   * The V2 Retrofit provider is shared with the notice, reward, store and retrofit-builder
   * factories, so its configuration applies to all of them.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideOrderTogetherServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.together.OrderTogetherService get() {
    // The Retrofit is looked up lazily, each time get is called.
    return provideOrderTogetherService(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideOrderTogetherServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideOrderTogetherServiceFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.together.OrderTogetherService provideOrderTogetherService(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // A null from the module ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderTogetherService(v2Retrofit));
  }
}
