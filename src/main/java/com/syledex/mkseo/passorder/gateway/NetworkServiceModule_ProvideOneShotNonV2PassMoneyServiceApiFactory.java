/*
 * Supplies a NonV2PassMoneyService from the one-shot non-V2 Retrofit: get asks that provider for a
 * Retrofit, and the static helper passes it to provideOneShotNonV2PassMoneyServiceApi and rejects
 * a null result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideOneShotNonV2PassMoneyServiceApiFactory implements Factory<com.ralrarix.data.service.passmoney.NonV2PassMoneyService> {
  private final NetworkServiceModule module;
  /**
   * The returned type matches the one from the plain non-V2 pass-money factory, so which Retrofit
   * backs an injected service depends on which binding the consumer requests.
   */
  private final Provider<retrofit2.Retrofit> nonV2OneShotRetrofitProvider;

  public NetworkServiceModule_ProvideOneShotNonV2PassMoneyServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2OneShotRetrofitProvider) {
    this.module = module;
    this.nonV2OneShotRetrofitProvider = nonV2OneShotRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.passmoney.NonV2PassMoneyService get() {
    // The Retrofit is resolved on each call, not at construction, so no service instance is held
    // by this factory.
    return provideOneShotNonV2PassMoneyServiceApi(module, nonV2OneShotRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideOneShotNonV2PassMoneyServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2OneShotRetrofitProvider) {
    return new NetworkServiceModule_ProvideOneShotNonV2PassMoneyServiceApiFactory(module, nonV2OneShotRetrofitProvider);
  }

  public static com.ralrarix.data.service.passmoney.NonV2PassMoneyService provideOneShotNonV2PassMoneyServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2OneShotRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOneShotNonV2PassMoneyServiceApi(nonV2OneShotRetrofit));
  }
}
