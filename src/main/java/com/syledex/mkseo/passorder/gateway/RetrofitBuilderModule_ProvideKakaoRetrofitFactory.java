/*
 * Supplies the Retrofit for the Kakao host. get() resolves an OkHttpClient and the
 * JsonConverterFactory and passes them to provideKakaoRetrofit, which sets the base URL, client
 * and converter. The module declares that client as externalOkHttpClient, but this factory accepts
 * whichever Provider<OkHttpClient> create() receives.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitBuilderModule_ProvideKakaoRetrofitFactory implements Factory<retrofit2.Retrofit> {
  private final Provider<okhttp3.OkHttpClient> clientProvider;
  private final Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider;

  public RetrofitBuilderModule_ProvideKakaoRetrofitFactory(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
  }

  @Override
  public retrofit2.Retrofit get() {
    return provideKakaoRetrofit(clientProvider.get(), jsonConverterFactoryProvider.get());
  }

  public static RetrofitBuilderModule_ProvideKakaoRetrofitFactory create(Provider<okhttp3.OkHttpClient> clientProvider, Provider<com.syledex.mkseo.passorder.converter.JsonConverterFactory> jsonConverterFactoryProvider) {
    return new RetrofitBuilderModule_ProvideKakaoRetrofitFactory(clientProvider, jsonConverterFactoryProvider);
  }

  public static retrofit2.Retrofit provideKakaoRetrofit(okhttp3.OkHttpClient client, com.syledex.mkseo.passorder.converter.JsonConverterFactory jsonConverterFactory) {
    // The base URL is the passorder.kakaoBaseUrl system property, or the built-in host when it is
    // unset, with "/v2/" appended. A property value X becomes X + "/v2/", so a value already
    // ending in "/" yields "//v2/", and a malformed value makes Retrofit's baseUrl throw here.
    return Preconditions.checkNotNullFromProvides(RetrofitBuilderModule.INSTANCE.provideKakaoRetrofit(client, jsonConverterFactory));
  }
}
