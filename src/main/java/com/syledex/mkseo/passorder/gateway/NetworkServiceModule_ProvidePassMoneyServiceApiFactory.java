/*
 * Supplies a PassMoneyService built on the order Retrofit: get fetches that Retrofit and the
 * static helper passes it to the module's providePassMoneyServiceApi, rejecting a null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvidePassMoneyServiceApiFactory implements Factory<com.ralrarix.data.service.passmoney.PassMoneyService> {
  private final NetworkServiceModule module;
  /**
   * PassMoneyService comes from the order Retrofit, unlike NonV2PassMoneyService, which the other
   * pass-money factories build from non-V2 Retrofits.
   */
  private final Provider<retrofit2.Retrofit> orderRetrofitProvider;

  public NetworkServiceModule_ProvidePassMoneyServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderRetrofitProvider) {
    this.module = module;
    this.orderRetrofitProvider = orderRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.passmoney.PassMoneyService get() {
    // The Retrofit is obtained per call and not stored.
    return providePassMoneyServiceApi(module, orderRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePassMoneyServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> orderRetrofitProvider) {
    return new NetworkServiceModule_ProvidePassMoneyServiceApiFactory(module, orderRetrofitProvider);
  }

  public static com.ralrarix.data.service.passmoney.PassMoneyService providePassMoneyServiceApi(NetworkServiceModule instance, retrofit2.Retrofit orderRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePassMoneyServiceApi(orderRetrofit));
  }
}
