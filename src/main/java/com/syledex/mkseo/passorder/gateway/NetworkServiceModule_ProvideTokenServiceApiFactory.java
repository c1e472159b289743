/*
 * Supplies the TokenService: each get() takes a Retrofit from the stored provider and passes it to
 * provideTokenServiceApi on the NetworkServiceModule instance handed to create(). Nothing is
 * cached here, so every get() asks both the provider and the module again.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideTokenServiceApiFactory implements Factory<com.ralrarix.data.service.TokenService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideTokenServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.TokenService get() {
    return provideTokenServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideTokenServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideTokenServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.TokenService provideTokenServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // missing service fails at injection rather than at its first call.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenServiceApi(v2Retrofit));
  }
}
