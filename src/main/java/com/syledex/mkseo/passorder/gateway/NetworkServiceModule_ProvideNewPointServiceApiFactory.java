/*
 * Produces a PointService from the non-V2 Retrofit: get pulls that Retrofit from its provider and
 * routes it through the static provideNewPointServiceApi, which calls the module and rejects a
 * null result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideNewPointServiceApiFactory implements Factory<com.ralrarix.data.service.PointService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideNewPointServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.PointService get() {
    // No caching happens here, so each get call reaches the module method again with whatever
    // Retrofit the provider returns.
    return provideNewPointServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNewPointServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideNewPointServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.PointService provideNewPointServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // The static form lets other code reuse the same module call and null check without building a
    // factory instance.
    return Preconditions.checkNotNullFromProvides(instance.provideNewPointServiceApi(nonV2Retrofit));
  }
}
