/*
 * Builds MenuSharingService, a type from the com.syledex.mkseo.passorder.data.server package, by
 * giving the Retrofit from v2RetrofitProvider to the stored module's provideMenuSharingServiceApi.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideMenuSharingServiceApiFactory implements Factory<com.syledex.mkseo.passorder.data.server.MenuSharingService> {
  private final NetworkServiceModule module;
  /**
   * The AuthsService factory takes a provider with the same name; whether both get the same
   * Retrofit depends on the wiring.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideMenuSharingServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.syledex.mkseo.passorder.data.server.MenuSharingService get() {
    // The Retrofit is looked up again on every call.
    return provideMenuSharingServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMenuSharingServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideMenuSharingServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.syledex.mkseo.passorder.data.server.MenuSharingService provideMenuSharingServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // A null service raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideMenuSharingServiceApi(v2Retrofit));
  }
}
