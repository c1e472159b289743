/*
 * Produces a PassBankService from the non-V2 Retrofit by taking it from the provider on each get
 * and passing it to the module's providePassBankServiceApi, with the result null-checked.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvidePassBankServiceApiFactory implements Factory<com.ralrarix.data.service.PassBankService> {
  private final NetworkServiceModule module;
  /**
   * The provider is stored rather than its value, so no Retrofit is built until a PassBankService
   * is requested.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvidePassBankServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.PassBankService get() {
    // Nothing is cached here; each call goes back through the provider and module.
    return providePassBankServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePassBankServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvidePassBankServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.PassBankService providePassBankServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // Throws a NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePassBankServiceApi(nonV2Retrofit));
  }
}
