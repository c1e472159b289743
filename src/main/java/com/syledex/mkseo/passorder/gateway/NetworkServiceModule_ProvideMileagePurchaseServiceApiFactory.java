/*
 * Produces MileagePurchaseService. get fetches a Retrofit from nonV2RetrofitProvider, and
 * provideMileagePurchaseServiceApi on the stored NetworkServiceModule turns it into the service,
 * which must not be null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideMileagePurchaseServiceApiFactory implements Factory<com.ralrarix.data.service.mileagemarket.MileagePurchaseService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideMileagePurchaseServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.mileagemarket.MileagePurchaseService get() {
    // Nothing is cached here; each get makes a new provider request and a new module call.
    return provideMileagePurchaseServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMileagePurchaseServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    // create returns a new factory each time, and two factories built from the same arguments
    // share the same module and provider objects.
    return new NetworkServiceModule_ProvideMileagePurchaseServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.mileagemarket.MileagePurchaseService provideMileagePurchaseServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // Throws NullPointerException on a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideMileagePurchaseServiceApi(nonV2Retrofit));
  }
}
