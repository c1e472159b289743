/*
 * Produces a CoffeeGiftEventService by taking a Retrofit from the plain Retrofit provider and
 * passing it to the module's provideOneShotCoffeeGiftEventServiceApi, with a null check on the
 * result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideOneShotCoffeeGiftEventServiceApiFactory implements Factory<com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService> {
  private final NetworkServiceModule module;
  /**
   * Although the provider method has OneShot in its name, it reads the plain Retrofit binding, not
   * the separate one-shot non-V2 Retrofit provider used elsewhere.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideOneShotCoffeeGiftEventServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService get() {
    // Each get reaches the provider and the module again, since nothing is kept here.
    return provideOneShotCoffeeGiftEventServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideOneShotCoffeeGiftEventServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideOneShotCoffeeGiftEventServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.coffeegiftevent.CoffeeGiftEventService provideOneShotCoffeeGiftEventServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null service from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideOneShotCoffeeGiftEventServiceApi(retrofit));
  }
}
