/*
 * Supplies a RefreshAuthenticatorService by fetching a Retrofit from the plain Retrofit provider
 * and passing it to the module's provideRefreshAuthenticatorService, whose result must not be
 * null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideRefreshAuthenticatorServiceFactory implements Factory<com.ralrarix.data.service.RefreshAuthenticatorService> {
  private final NetworkServiceModule module;
  /**
   * Reads the plain Retrofit binding, not the V2, non-V2, order or one-shot bindings used by other
   * factories here.
   */
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideRefreshAuthenticatorServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.RefreshAuthenticatorService get() {
    // Each get reaches the provider and module again; this factory holds no instance.
    return provideRefreshAuthenticatorService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideRefreshAuthenticatorServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideRefreshAuthenticatorServiceFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.RefreshAuthenticatorService provideRefreshAuthenticatorService(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return into a NullPointerException before it can reach
    // a consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideRefreshAuthenticatorService(retrofit));
  }
}
