/*
 * Creates a PassLinkService by pulling a Retrofit from the plain Retrofit provider and handing it
 * to NetworkServiceModule.providePassLinkServiceApi, which must not return null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvidePassLinkServiceApiFactory implements Factory<com.ralrarix.data.service.PassLinkService> {
  private final NetworkServiceModule module;
  /**
   * Uses the plain Retrofit binding, the same one the coupon event, coffee gift event and refresh
   * authenticator factories read.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvidePassLinkServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.PassLinkService get() {
    // Every get asks the provider again, so this factory keeps no service.
    return providePassLinkServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePassLinkServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvidePassLinkServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.PassLinkService providePassLinkServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null result is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePassLinkServiceApi(retrofit));
  }
}
