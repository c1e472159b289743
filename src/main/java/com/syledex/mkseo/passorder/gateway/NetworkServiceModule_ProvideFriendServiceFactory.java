/*
 * Supplies a FriendService. On each get, the Retrofit behind nonV2RetrofitProvider is fetched and
 * passed to provideFriendService on the NetworkServiceModule given at construction, and the result
 * must not be null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideFriendServiceFactory implements Factory<com.ralrarix.data.service.FriendService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvideFriendServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.FriendService get() {
    // The Retrofit is resolved at this call, so creating a FriendService waits until something
    // first asks for it.
    return provideFriendService(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideFriendServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    // create mirrors the constructor so callers can build the factory through a static method.
    return new NetworkServiceModule_ProvideFriendServiceFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.FriendService provideFriendService(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // Throws NullPointerException if provideFriendService returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFriendService(nonV2Retrofit));
  }
}
