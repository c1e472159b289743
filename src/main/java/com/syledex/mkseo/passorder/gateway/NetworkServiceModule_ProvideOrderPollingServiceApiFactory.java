/*
 * Creates an OrderPollingService from the order-polling Retrofit by fetching that Retrofit on each
 * get and routing it through the module's provideOrderPollingServiceApi, with a null check.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideOrderPollingServiceApiFactory implements Factory<com.ralrarix.data.service.OrderPollingService> {
  private final NetworkServiceModule module;
  /**
   * This factory is the only one shown that reads the order-polling Retrofit binding, so changes
   * to that Retrofit affect only OrderPollingService here.
   */
  private final Provider<retrofit2.Retrofit> orderPollingRetrofitProvider;

  public NetworkServiceModule_ProvideOrderPollingServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderPollingRetrofitProvider) {
    this.module = module;
    this.orderPollingRetrofitProvider = orderPollingRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.OrderPollingService get() {
    // Nothing is cached, so the module method runs on every call.
    return provideOrderPollingServiceApi(module, orderPollingRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideOrderPollingServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderPollingRetrofitProvider) {
    return new NetworkServiceModule_ProvideOrderPollingServiceApiFactory(module, orderPollingRetrofitProvider);
  }

  public static com.ralrarix.data.service.OrderPollingService provideOrderPollingServiceApi(NetworkServiceModule instance, retrofit2.Retrofit orderPollingRetrofit) {
    // A null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOrderPollingServiceApi(orderPollingRetrofit));
  }
}
