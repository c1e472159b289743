/*
 * Produces EventService from the Retrofit given by nonV2RetrofitProvider, via
 * provideEventServiceApi on the stored NetworkServiceModule.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideEventServiceApiFactory implements Factory<com.ralrarix.data.service.event.EventService> {
  private final NetworkServiceModule module;
  /**
   * Only the name nonV2Retrofit sets this provider apart from the other Retrofit providers. Its
   * type is the same, so the wiring decides which instance arrives.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideEventServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.event.EventService get() {
    return provideEventServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideEventServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideEventServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.event.EventService provideEventServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // NullPointerException is thrown for a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideEventServiceApi(nonV2Retrofit));
  }
}
