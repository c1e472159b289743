/*
 * Provides a StoreService on the V2 Retrofit by fetching it on each get and passing it to
 * NetworkServiceModule.provideStoreServiceApi, with the result null-checked.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideStoreServiceApiFactory implements Factory<com.ralrarix.data.service.StoreService> {
  private final NetworkServiceModule module;
  /**
   * StoreService reads the V2 binding, while NonV2StoreService is built from the non-V2 one, so
   * the two store services can use different Retrofits.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideStoreServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.StoreService get() {
    // Nothing is kept between calls; each get goes back through the provider.
    return provideStoreServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideStoreServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideStoreServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.StoreService provideStoreServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreServiceApi(v2Retrofit));
  }
}
