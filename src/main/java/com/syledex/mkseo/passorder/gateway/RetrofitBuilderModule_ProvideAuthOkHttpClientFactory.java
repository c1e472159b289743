/*
 * Builds the app server's OkHttpClient with token refresh. get() resolves six providers, five
 * interceptors and an Authenticator, and passes them to RetrofitBuilderModule's
 * provideAuthOkHttpClient, which adds the interceptors to a new builder and sets the
 * authenticator. No client is kept here, so every get() produces a new OkHttpClient with its own
 * connection pool. The module builds the one-shot client and several app-server Retrofit instances
 * from this method's result.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideAuthOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  /**
   * Each provider is resolved only inside get(), not at construction, so creating this factory
   * builds no interceptor.
   */
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider;
  /**
   * The Authenticator is the one dependency the plain client lacks; OkHttp consults it when a
   * response comes back 401.
   */
  private final Provider<okhttp3.Authenticator> authenticatorProvider;

  public RetrofitBuilderModule_ProvideAuthOkHttpClientFactory(Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<okhttp3.Authenticator> authenticatorProvider) {
    this.accessTokenInputInterceptorProvider = accessTokenInputInterceptorProvider;
    this.multiVersionInterceptorProvider = multiVersionInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.bodyInterceptorProvider = bodyInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
    this.authenticatorProvider = authenticatorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Java evaluates arguments left to right, so the providers are resolved in parameter order:
    // token, version, timeout, body, connection, authenticator. That is not the order the module
    // adds the interceptors. It adds the connection check first, then token, version, timeout and
    // body, and OkHttp runs application interceptors in the order they were added.
    return provideAuthOkHttpClient(accessTokenInputInterceptorProvider.get(), multiVersionInterceptorProvider.get(), timeoutInterceptorProvider.get(), bodyInterceptorProvider.get(), networkConnectionInterceptorProvider.get(), authenticatorProvider.get());
  }

  public static RetrofitBuilderModule_ProvideAuthOkHttpClientFactory create(Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider, Provider<okhttp3.Authenticator> authenticatorProvider) {
    return new RetrofitBuilderModule_ProvideAuthOkHttpClientFactory(accessTokenInputInterceptorProvider, multiVersionInterceptorProvider, timeoutInterceptorProvider, bodyInterceptorProvider, networkConnectionInterceptorProvider, authenticatorProvider);
  }

  public static okhttp3.OkHttpClient provideAuthOkHttpClient(com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor accessTokenInputInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor multiVersionInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor timeoutInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor bodyInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor networkConnectionInterceptor, okhttp3.Authenticator authenticator) {
    // The Kotlin object is reached through its INSTANCE field. A null client from the module makes
    // checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideAuthOkHttpClient(accessTokenInputInterceptor, multiVersionInterceptor, timeoutInterceptor, bodyInterceptor, networkConnectionInterceptor, authenticator));
  }
}
