/*
 * Supplies KiccService by passing the Retrofit from kiccRetrofitProvider to the module's
 * provideKiccService whenever get runs, and rejects a null service.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideKiccServiceFactory implements Factory<com.ralrarix.data.service.kicc.KiccService> {
  private final NetworkServiceModule module;
  /**
   * Its type matches every other Retrofit input. Only the constructor argument the caller chooses
   * ties KiccService to this provider's Retrofit.
   */
  private final Provider<retrofit2.Retrofit> kiccRetrofitProvider;

  public NetworkServiceModule_ProvideKiccServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> kiccRetrofitProvider) {
    this.module = module;
    this.kiccRetrofitProvider = kiccRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.kicc.KiccService get() {
    // Each get makes one provider lookup and one module call.
    return provideKiccService(module, kiccRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideKiccServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> kiccRetrofitProvider) {
    return new NetworkServiceModule_ProvideKiccServiceFactory(module, kiccRetrofitProvider);
  }

  public static com.ralrarix.data.service.kicc.KiccService provideKiccService(NetworkServiceModule instance, retrofit2.Retrofit kiccRetrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideKiccService(kiccRetrofit));
  }
}
