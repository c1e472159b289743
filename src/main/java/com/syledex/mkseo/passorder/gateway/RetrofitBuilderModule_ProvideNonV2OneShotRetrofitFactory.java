/*
 * Supplies a Retrofit for the app server that uses the module's oneShotOkHttpClient. That is the
 * authenticated client rebuilt with retryOnConnectionFailure(false), so OkHttp does not silently
 * resend a call whose connection drops. get() resolves the client and the JsonConverterFactory and
 * passes them to provideNonV2OneShotRetrofit.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideNonV2OneShotRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider;

  public RetrofitBuilderModule_ProvideNonV2OneShotRetrofitFactory(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideNonV2OneShotRetrofit(clientProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static RetrofitBuilderModule_ProvideNonV2OneShotRetrofitFactory create(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_ProvideNonV2OneShotRetrofitFactory(clientProvider, jsonConverterFactoryProvider);
  }

  public static retrofit2.Retrofit provideNonV2OneShotRetrofit(okhttp3.OkHttpClient client, com.syledex.mkseo.passorder.converter.JsonConverterFactory jsonConverterFactory) {
    // The base URL is read from Environments.flavor.baseUrl.v2 at the moment of the call, the same
    // URL the v2 and order instances use. Only the client separates this from the nonV2Retrofit
    // instance.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideNonV2OneShotRetrofit(client, jsonConverterFactory));
  }
}
