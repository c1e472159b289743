/*
 * Builds GiftService by passing the Retrofit from nonV2RetrofitProvider to the stored module's
 * provideGiftServiceApi at each get.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideGiftServiceApiFactory implements Factory<com.ralrarix.data.service.GiftService> {
  private final NetworkServiceModule module;
  /**
   * This is typed Provider<Retrofit> like every Retrofit input here, so the compiler cannot tell
   * it from another Retrofit provider.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideGiftServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.GiftService get() {
    return provideGiftServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideGiftServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideGiftServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.GiftService provideGiftServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // The static method takes the module explicitly and throws NullPointerException on a null
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideGiftServiceApi(nonV2Retrofit));
  }
}
