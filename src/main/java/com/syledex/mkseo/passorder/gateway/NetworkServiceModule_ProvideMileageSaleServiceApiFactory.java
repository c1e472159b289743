/*
 * Supplies MileageSaleService by passing the Retrofit from nonV2RetrofitProvider to the stored
 * module's provideMileageSaleServiceApi on each get. The module's result is checked for null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideMileageSaleServiceApiFactory implements Factory<com.ralrarix.data.service.mileagemarket.MileageSaleService> {
  private final NetworkServiceModule module;
  /**
   * Only a Provider is kept, so this factory obtains no Retrofit until get is first called.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideMileageSaleServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.mileagemarket.MileageSaleService get() {
    return provideMileageSaleServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMileageSaleServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    // The static equivalent of the constructor, storing the same module and provider references.
    return new NetworkServiceModule_ProvideMileageSaleServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.mileagemarket.MileageSaleService provideMileageSaleServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // A null service from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMileageSaleServiceApi(nonV2Retrofit));
  }
}
