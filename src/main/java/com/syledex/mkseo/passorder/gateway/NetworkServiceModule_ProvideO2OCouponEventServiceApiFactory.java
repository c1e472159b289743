/*
 * Provides an O2OCouponEventService: get pulls a Retrofit from the injected provider and hands it
 * to NetworkServiceModule.provideO2OCouponEventServiceApi, whose result must not be null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideO2OCouponEventServiceApiFactory implements Factory<com.ralrarix.data.service.event.O2OCouponEventService> {
  private final NetworkServiceModule module;
  /**
   * This provider is the plain Retrofit binding, not the V2, non-V2 or one-shot ones that other
   * factories here use.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideO2OCouponEventServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.event.O2OCouponEventService get() {
    return provideO2OCouponEventServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideO2OCouponEventServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    // create only wires the module and provider together; no Retrofit or service is built until
    // get is called.
    return new NetworkServiceModule_ProvideO2OCouponEventServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.event.O2OCouponEventService provideO2OCouponEventServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException on a null return.
    return Preconditions.checkNotNullFromProvides(instance.provideO2OCouponEventServiceApi(retrofit));
  }
}
