/*
 * Supplies an OkHttp client to the dependency graph from five interceptors: get() takes one
 * instance of each from its provider and passes them to the static providePlainOkHttpClient. That
 * static method hands them to the RetrofitBuilderModule object's own providePlainOkHttpClient and
 * rejects a null result. Callers that already hold the five interceptors can call the static
 * method directly and skip the providers. The factory holds only providers and keeps no state
 * between calls.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvidePlainOkHttpClientFactory implements Factory<okhttp3.OkHttpClient> {
  /**
   * The interceptors are stored as unresolved providers, so none is obtained until get() runs.
   * Each get() asks every provider again, and whether that returns a fresh object or a shared one
   * is decided by the provider, not here.
   */
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider;
  private final Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider;

  public RetrofitBuilderModule_ProvidePlainOkHttpClientFactory(Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    this.accessTokenInputInterceptorProvider = accessTokenInputInterceptorProvider;
    this.multiVersionInterceptorProvider = multiVersionInterceptorProvider;
    this.timeoutInterceptorProvider = timeoutInterceptorProvider;
    this.bodyInterceptorProvider = bodyInterceptorProvider;
    this.networkConnectionInterceptorProvider = networkConnectionInterceptorProvider;
  }

  @Override
  public okhttp3.OkHttpClient get() {
    // Java evaluates arguments left to right, so the interceptors are requested in order: access
    // token, multi-version, timeout, body, network connection. If any provider throws, the call
    // ends before the module is reached. No client is kept here, so each call goes back to the
    // module.
    return providePlainOkHttpClient(accessTokenInputInterceptorProvider.get(), multiVersionInterceptorProvider.get(), timeoutInterceptorProvider.get(), bodyInterceptorProvider.get(), networkConnectionInterceptorProvider.get());
  }

  public static RetrofitBuilderModule_ProvidePlainOkHttpClientFactory create(Provider<com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor> accessTokenInputInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor> multiVersionInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor> timeoutInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor> bodyInterceptorProvider, Provider<com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor> networkConnectionInterceptorProvider) {
    return new RetrofitBuilderModule_ProvidePlainOkHttpClientFactory(accessTokenInputInterceptorProvider, multiVersionInterceptorProvider, timeoutInterceptorProvider, bodyInterceptorProvider, networkConnectionInterceptorProvider);
  }

  public static okhttp3.OkHttpClient providePlainOkHttpClient(com.syledex.mkseo.passorder.gateway.interceptor.AccessTokenInputInterceptor accessTokenInputInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.MultiVersionInterceptor multiVersionInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.TimeoutInterceptor timeoutInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.BodyInterceptor bodyInterceptor, com.syledex.mkseo.passorder.gateway.interceptor.NetworkConnectionInterceptor networkConnectionInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null. A
    // missing client therefore fails at injection time instead of at its first request.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.providePlainOkHttpClient(accessTokenInputInterceptor, multiVersionInterceptor, timeoutInterceptor, bodyInterceptor, networkConnectionInterceptor));
  }
}
