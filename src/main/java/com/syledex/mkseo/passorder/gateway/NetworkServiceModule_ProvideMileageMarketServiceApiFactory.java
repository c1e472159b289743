/*
 * Supplies MileageMarketService by passing the Retrofit from nonV2RetrofitProvider to the stored
 * module's provideMileageMarketServiceApi on every get call.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideMileageMarketServiceApiFactory implements Factory<com.ralrarix.data.service.mileagemarket.MileageMarketService> {
  private final NetworkServiceModule module;
  /**
   * The purchase and sale service factories take a provider of the same name and type. The three
   * mileage services share one Retrofit only if the wiring passes them the same provider.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideMileageMarketServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.mileagemarket.MileageMarketService get() {
    return provideMileageMarketServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMileageMarketServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideMileageMarketServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.mileagemarket.MileageMarketService provideMileageMarketServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMileageMarketServiceApi(nonV2Retrofit));
  }
}
