/*
 * Provides a GiftCardService by taking a Retrofit from the non-V2 provider and passing it to the
 * module's providePresentServiceApi, with a null check on what comes back.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The factory's type argument, GiftCardService, differs from the Present wording in the method
 * names, and the type argument is what the graph uses to bind this factory.
 */
public final class NetworkServiceModule_ProvidePresentServiceApiFactory implements Factory<com.ralrarix.data.service.GiftCardService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> nonV2RetrofitProvider;

  public NetworkServiceModule_ProvidePresentServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    this.module = module;
    this.nonV2RetrofitProvider = nonV2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.GiftCardService get() {
    // Nothing is cached; each call reaches the provider and the module again.
    return providePresentServiceApi(module, nonV2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvidePresentServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> nonV2RetrofitProvider) {
    return new NetworkServiceModule_ProvidePresentServiceApiFactory(module, nonV2RetrofitProvider);
  }

  public static com.ralrarix.data.service.GiftCardService providePresentServiceApi(NetworkServiceModule instance, retrofit2.Retrofit nonV2Retrofit) {
    // A null from the module fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePresentServiceApi(nonV2Retrofit));
  }
}
