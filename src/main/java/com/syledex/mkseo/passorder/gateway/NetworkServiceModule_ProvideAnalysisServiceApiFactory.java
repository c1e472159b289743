/*
 * Produces an AnalysisService by reading a Retrofit from its provider on each get. The Retrofit
 * goes to provideAnalysisServiceApi on the NetworkServiceModule object given at construction, and
 * a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideAnalysisServiceApiFactory implements Factory<com.ralrarix.data.service.AnalysisService> {
  /**
   * Unlike modules reached through INSTANCE, this module is an instance passed in, so the factory
   * calls whichever NetworkServiceModule object the wiring supplies.
   */
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideAnalysisServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.AnalysisService get() {
    return provideAnalysisServiceApi(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideAnalysisServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    return new NetworkServiceModule_ProvideAnalysisServiceApiFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.AnalysisService provideAnalysisServiceApi(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // A null from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalysisServiceApi(retrofit));
  }
}
