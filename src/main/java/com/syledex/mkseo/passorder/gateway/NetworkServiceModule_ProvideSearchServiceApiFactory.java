/*
 * Creates a SearchService from the non-V2 Retrofit: get asks that provider for a Retrofit and the
 * static helper passes it to the module's provideSearchServiceApi, refusing a null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideSearchServiceApiFactory implements Factory<com.ralrarix.data.service.SearchService> {
  private final NetworkServiceModule module;
  /**
   * A Provider is kept instead of a Retrofit, so nothing is built before a SearchService is
   * requested.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideSearchServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.SearchService get() {
    // Each call goes through the provider again, and no service is stored.
    return provideSearchServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideSearchServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideSearchServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.SearchService provideSearchServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchServiceApi(nonV2Retrofit));
  }
}
