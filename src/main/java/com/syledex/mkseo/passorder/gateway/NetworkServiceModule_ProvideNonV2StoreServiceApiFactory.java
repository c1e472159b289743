/*
 * Creates a NonV2StoreService for injection: get takes a Retrofit from the non-V2 provider, and
 * the static helper calls the module's provideNonV2StoreServiceApi and checks the result for null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Implements Factory, so the graph calls get to obtain each NonV2StoreService instead of
 * constructing one directly.
 */
public final class NetworkServiceModule_ProvideNonV2StoreServiceApiFactory implements Factory<com.ralrarix.data.service.NonV2StoreService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideNonV2StoreServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.NonV2StoreService get() {
    // The Retrofit is fetched on each call rather than in the constructor, which defers building
    // it until a service is needed.
    return provideNonV2StoreServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNonV2StoreServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideNonV2StoreServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.NonV2StoreService provideNonV2StoreServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNonV2StoreServiceApi(nonV2Retrofit));
  }
}
