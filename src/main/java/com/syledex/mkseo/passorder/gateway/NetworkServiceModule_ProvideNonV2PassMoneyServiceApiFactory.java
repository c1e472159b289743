/*
 * Supplies a NonV2PassMoneyService built on the non-V2 Retrofit by handing the provider's Retrofit
 * to NetworkServiceModule.provideNonV2PassMoneyServiceApi.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideNonV2PassMoneyServiceApiFactory implements Factory<com.ralrarix.data.service.passmoney.NonV2PassMoneyService> {
  private final NetworkServiceModule module;
  /**
   * The one-shot factory provides the same NonV2PassMoneyService type from a separate Retrofit
   * provider, so the two must stay on different bindings to be told apart.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideNonV2PassMoneyServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.passmoney.NonV2PassMoneyService get() {
    return provideNonV2PassMoneyServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNonV2PassMoneyServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideNonV2PassMoneyServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.passmoney.NonV2PassMoneyService provideNonV2PassMoneyServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(instance.provideNonV2PassMoneyServiceApi(nonV2Retrofit));
  }
}
