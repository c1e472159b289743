/*
 * Supplies an AuthsService built by NetworkServiceModule.provideAuthsServiceApi from the Retrofit
 * that v2RetrofitProvider yields, resolved anew on each get.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideAuthsServiceApiFactory implements Factory<com.ralrarix.data.service.AuthsService> {
  private final NetworkServiceModule module;
  /**
   * Every Retrofit input shares the type Provider<Retrofit>, so passing the wrong one to this
   * constructor still compiles. Which Retrofit reaches here depends only on the caller's argument.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideAuthsServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.AuthsService get() {
    return provideAuthsServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAuthsServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideAuthsServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.AuthsService provideAuthsServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthsServiceApi(v2Retrofit));
  }
}
