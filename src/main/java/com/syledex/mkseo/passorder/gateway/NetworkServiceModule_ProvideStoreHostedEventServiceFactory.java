/*
 * Supplies a StoreHostedEventService by taking a Retrofit from the non-V2 provider and handing it
 * to the module's provideStoreHostedEventService, whose result is checked for null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideStoreHostedEventServiceFactory implements Factory<com.ralrarix.data.service.event.StoreHostedEventService> {
  private final NetworkServiceModule module;
  /**
   * The non-V2 binding also backs the point, pass-bank, search, receipt-review and store-news
   * factories, so its configuration is shared with them.
   */
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideStoreHostedEventServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.event.StoreHostedEventService get() {
    // The Retrofit is fetched per call, so nothing is built at construction time.
    return provideStoreHostedEventService(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideStoreHostedEventServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideStoreHostedEventServiceFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.event.StoreHostedEventService provideStoreHostedEventService(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // Throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreHostedEventService(nonV2Retrofit));
  }
}
