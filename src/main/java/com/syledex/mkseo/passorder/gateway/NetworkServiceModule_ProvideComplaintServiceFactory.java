/*
 * Supplies ComplaintService from NetworkServiceModule.provideComplaintService, feeding it the
 * Retrofit read from retrofitProvider on each get call.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideComplaintServiceFactory implements Factory<com.ralrarix.data.service.ComplaintService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> retrofitProvider;

  public NetworkServiceModule_ProvideComplaintServiceFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.ComplaintService get() {
    // Caching is left to whoever wraps this factory; it calls the module once per get.
    return provideComplaintService(module, retrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideComplaintServiceFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> retrofitProvider) {
    // create is the static equivalent of the constructor and stores the same two references.
    return new NetworkServiceModule_ProvideComplaintServiceFactory(module, retrofitProvider);
  }

  public static com.ralrarix.data.service.ComplaintService provideComplaintService(NetworkServiceModule instance, retrofit2.Retrofit retrofit) {
    // The static form takes an explicit module and Retrofit, and throws NullPointerException if
    // the service comes back null.
    return Preconditions.checkNotNullFromProvides(instance.provideComplaintService(retrofit));
  }
}
