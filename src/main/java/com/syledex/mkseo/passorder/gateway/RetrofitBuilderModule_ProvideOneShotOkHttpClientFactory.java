/*
 * Supplies the client the module names oneShotOkHttpClient. get() resolves the given OkHttpClient,
 * which the module declares as authOkHttpClient, and provideOneShotOkHttpClient copies it through
 * newBuilder() with retryOnConnectionFailure(false).
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideOneShotOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final Provider<okhttp3.OkHttpClient> clientProvider;

  public RetrofitBuilderModule_ProvideOneShotOkHttpClientFactory(Provider<okhttp3.OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    return provideOneShotOkHttpClient(clientProvider.get());
  }

  public static RetrofitBuilderModule_ProvideOneShotOkHttpClientFactory create(Provider<okhttp3.OkHttpClient> clientProvider) {
    return new RetrofitBuilderModule_ProvideOneShotOkHttpClientFactory(clientProvider);
  }

  public static okhttp3.OkHttpClient provideOneShotOkHttpClient(okhttp3.OkHttpClient client) {
    // newBuilder() keeps the source client's interceptors, authenticator and connection pool, so
    // only the retry setting differs.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideOneShotOkHttpClient(client));
  }
}
