/*
 * Builds a NaverService for injection: get asks the Naver Retrofit provider for a Retrofit, and
 * the static helper passes it to NetworkServiceModule.provideNaverServiceApi with a null check on
 * the result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideNaverServiceApiFactory implements Factory<com.ralrarix.data.service.NaverService> {
  private final NetworkServiceModule module;
  /**
   * A Provider is held instead of a Retrofit, so the Retrofit is resolved only when get runs, not
   * when this factory is constructed.
   */
  private final Provider<retrofit2.Retrofit> naverRetrofitProvider;

  public NetworkServiceModule_ProvideNaverServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> naverRetrofitProvider) {
    this.module = module;
    this.naverRetrofitProvider = naverRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.NaverService get() {
    return provideNaverServiceApi(module, naverRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNaverServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> naverRetrofitProvider) {
    return new NetworkServiceModule_ProvideNaverServiceApiFactory(module, naverRetrofitProvider);
  }

  public static com.ralrarix.data.service.NaverService provideNaverServiceApi(NetworkServiceModule instance, retrofit2.Retrofit naverRetrofit) {
    // A null result from the module ends in a NullPointerException here rather than reaching a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNaverServiceApi(naverRetrofit));
  }
}
