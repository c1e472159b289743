/*
 * Supplies the Retrofit for the KICC payment host by combining an OkHttpClient and the
 * JsonConverterFactory through provideKiccRetrofit. The module asks for the externalOkHttpClient
 * there, but this factory takes whatever Provider<OkHttpClient> create() is given.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideKiccRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider;

  public RetrofitBuilderModule_ProvideKiccRetrofitFactory(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideKiccRetrofit(clientProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static RetrofitBuilderModule_ProvideKiccRetrofitFactory create(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_ProvideKiccRetrofitFactory(clientProvider, jsonConverterFactoryProvider);
  }

  public static retrofit2.Retrofit provideKiccRetrofit(okhttp3.OkHttpClient client, com.syledex.mkseo.passorder.converter.JsonConverterFactory jsonConverterFactory) {
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideKiccRetrofit(client, jsonConverterFactory));
  }
}
