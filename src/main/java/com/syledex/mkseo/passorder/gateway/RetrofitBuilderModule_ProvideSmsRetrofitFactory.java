/*
 * Supplies the Retrofit instance made by the module's provideSmsRetrofit. get() takes an OkHttp
 * client and a JsonConverterFactory from their providers and sends them through the static
 * provideSmsRetrofit to the module object, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideSmsRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider;

  public RetrofitBuilderModule_ProvideSmsRetrofitFactory(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    // The arguments have the same types as the other Retrofit factories, so the module method
    // chosen here is the only thing that sets this instance apart. No instance is kept between
    // calls.
    return provideSmsRetrofit(clientProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static RetrofitBuilderModule_ProvideSmsRetrofitFactory create(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_ProvideSmsRetrofitFactory(clientProvider, jsonConverterFactoryProvider);
  }

  public static retrofit2.Retrofit provideSmsRetrofit(okhttp3.OkHttpClient client, com.syledex.mkseo.passorder.converter.JsonConverterFactory jsonConverterFactory) {
    // A null from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideSmsRetrofit(client, jsonConverterFactory));
  }
}
