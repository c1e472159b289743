/*
 * Supplies the VisitorService by resolving a Retrofit from the stored provider on each get() and
 * handing it to provideVisitorService on the NetworkServiceModule instance supplied at
 * construction.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideVisitorServiceFactory implements Factory<com.ralrarix.data.service.VisitorService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideVisitorServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.VisitorService get() {
    return provideVisitorService(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideVisitorServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideVisitorServiceFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.VisitorService provideVisitorService(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // The module is called with that freshly resolved Retrofit. If it returns null,
    // checkNotNullFromProvides throws a NullPointerException before any caller receives the
    // service.
    return Preconditions.checkNotNullFromProvides(instance.provideVisitorService(v2Retrofit));
  }
}
