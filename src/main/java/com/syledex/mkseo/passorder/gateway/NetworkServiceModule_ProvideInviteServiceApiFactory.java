/*
 * Supplies InviteService from the Retrofit given by statusV2RetrofitProvider, passed to the stored
 * module's provideInviteServiceApi on each get. No other network factory alongside it takes a
 * provider by that name.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideInviteServiceApiFactory implements Factory<com.ralrarix.data.service.InviteService> {
  private final NetworkServiceModule module;
  /**
   * Replacing this with another Retrofit provider would still compile but would give InviteService
   * a different Retrofit.
   */
  private final Provider<retrofit2.Retrofit> statusV2RetrofitProvider;

  public NetworkServiceModule_ProvideInviteServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> statusV2RetrofitProvider) {
    this.module = module;
    this.statusV2RetrofitProvider = statusV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.InviteService get() {
    return provideInviteServiceApi(module, statusV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideInviteServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> statusV2RetrofitProvider) {
    return new NetworkServiceModule_ProvideInviteServiceApiFactory(module, statusV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.InviteService provideInviteServiceApi(NetworkServiceModule instance, retrofit2.Retrofit statusV2Retrofit) {
    // Rejects a null InviteService with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideInviteServiceApi(statusV2Retrofit));
  }
}
