/*
 * Supplies FaqService by handing the Retrofit from retrofitProvider to the stored module's
 * provideFaqServiceApi whenever get is called.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideFaqServiceApiFactory implements Factory<com.ralrarix.data.service.faq.FaqService> {
  /**
   * The module object is kept for the factory's lifetime and used on every get.
   */
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideFaqServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.faq.FaqService get() {
    // Each call goes back to the provider and the module, so this factory never reuses an earlier
    // FaqService by itself.
    return provideFaqServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideFaqServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideFaqServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.faq.FaqService provideFaqServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null return becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFaqServiceApi(retrofit));
  }
}
