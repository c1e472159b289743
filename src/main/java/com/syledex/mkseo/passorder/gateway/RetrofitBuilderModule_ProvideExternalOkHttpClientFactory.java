/*
 * Supplies the client the module names externalOkHttpClient, which the Kakao, Naver and KICC
 * Retrofit instances ask for. get() resolves the NetworkConnectionInterceptor and passes it to
 * provideExternalOkHttpClient, which builds a client with that single interceptor.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideExternalOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public RetrofitBuilderModule_ProvideExternalOkHttpClientFactory(Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // No token, version, timeout or body interceptor and no Authenticator are added, so a 401 from
    // those hosts reaches the caller unchanged. Each call builds a new client.
    return provideExternalOkHttpClient(networkConnectionInterceptorProvider.get());
  }

  public static RetrofitBuilderModule_ProvideExternalOkHttpClientFactory create(Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new RetrofitBuilderModule_ProvideExternalOkHttpClientFactory(networkConnectionInterceptorProvider);
  }

  public static okhttp3.OkHttpClient provideExternalOkHttpClient(com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor networkConnectionInterceptor) {
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideExternalOkHttpClient(networkConnectionInterceptor));
  }
}
