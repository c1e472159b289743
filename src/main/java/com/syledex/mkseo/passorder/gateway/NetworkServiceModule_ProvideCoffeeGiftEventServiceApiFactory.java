/*
 * Creates a CoffeeGiftEventService by giving the module's provideCoffeeGiftEventServiceApi a
 * Retrofit fetched from retrofitProvider at get time. Construction only stores the module and the
 * provider.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideCoffeeGiftEventServiceApiFactory implements Factory<com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideCoffeeGiftEventServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService get() {
    // Because the Retrofit is fetched here, an exception from its provider surfaces on the first
    // request for the service, not when the factory is made.
    return provideCoffeeGiftEventServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideCoffeeGiftEventServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideCoffeeGiftEventServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService provideCoffeeGiftEventServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null service ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCoffeeGiftEventServiceApi(retrofit));
  }
}
