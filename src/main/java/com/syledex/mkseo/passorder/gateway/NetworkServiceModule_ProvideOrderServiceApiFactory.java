/*
 * Provides an OrderService: get takes a Retrofit from the order Retrofit provider and hands it to
 * NetworkServiceModule.provideOrderServiceApi, whose result is checked for null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideOrderServiceApiFactory implements Factory<com.ralrarix.data.service.OrderService> {
  private final NetworkServiceModule module;
  /**
   * The same order Retrofit binding also feeds the PassMoneyService factory, so changing it
   * affects both services.
   */
  private final Provider<retrofit2.Retrofit> orderRetrofitProvider;

  public NetworkServiceModule_ProvideOrderServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderRetrofitProvider) {
    this.module = module;
    this.orderRetrofitProvider = orderRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.OrderService get() {
    // The provider is called on every get, so this factory holds no service of its own.
    return provideOrderServiceApi(module, orderRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideOrderServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderRetrofitProvider) {
    return new NetworkServiceModule_ProvideOrderServiceApiFactory(module, orderRetrofitProvider);
  }

  public static com.ralrarix.data.service.OrderService provideOrderServiceApi(NetworkServiceModule instance, retrofit2.Retrofit orderRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderServiceApi(orderRetrofit));
  }
}
