/*
 * Supplies the UserService: get() resolves a Retrofit from the stored provider and asks the
 * NetworkServiceModule instance given to create() for provideUserServiceApi, keeping no result
 * between calls.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideUserServiceApiFactory implements Factory<com.ralrarix.data.service.UserService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideUserServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.UserService get() {
    // The module method runs on the stored instance, unlike the RetrofitBuilderModule factories
    // that go through its INSTANCE field. A null service makes checkNotNullFromProvides throw a
    // NullPointerException here.
    return provideUserServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideUserServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideUserServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.UserService provideUserServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserServiceApi(v2Retrofit));
  }
}
