/*
 * Produces a Retrofit from another Retrofit: get takes one from the V2 provider and the static
 * helper passes it to the module's provideRetrofitBuilder, rejecting a null result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideRetrofitBuilderFactory implements Factory<retrofit2.Retrofit> {
  private final NetworkServiceModule module;
  /**
   * Both the input and the output are Retrofit, so the bindings must stay distinct, or the graph
   * would try to build this Retrofit from itself.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideRetrofitBuilderFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideRetrofitBuilder(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideRetrofitBuilderFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideRetrofitBuilderFactory(module, v2RetrofitProvider);
  }

  public static retrofit2.Retrofit provideRetrofitBuilder(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofitBuilder(v2Retrofit));
  }
}
