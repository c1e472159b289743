/*
 * Produces KakaoService by handing the Retrofit from kakaoRetrofitProvider to the stored module's
 * provideKaKaoServiceApi on each get.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideKaKaoServiceApiFactory implements Factory<com.ralrarix.data.service.KakaoService> {
  private final NetworkServiceModule module;
  /**
   * The provider passed here decides which Retrofit KakaoService is built on; nothing in the
   * factory checks it.
   */
  private final Provider<retrofit2.Retrofit> kakaoRetrofitProvider;

  public NetworkServiceModule_ProvideKaKaoServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> kakaoRetrofitProvider) {
    this.module = module;
    this.kakaoRetrofitProvider = kakaoRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.KakaoService get() {
    // This is resolved per call, so no Retrofit is requested until KakaoService is needed.
    return provideKaKaoServiceApi(module, kakaoRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideKaKaoServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> kakaoRetrofitProvider) {
    return new NetworkServiceModule_ProvideKaKaoServiceApiFactory(module, kakaoRetrofitProvider);
  }

  public static com.ralrarix.data.service.KakaoService provideKaKaoServiceApi(NetworkServiceModule instance, retrofit2.Retrofit kakaoRetrofit) {
    // NullPointerException is thrown on a null result.
    return Preconditions.checkNotNullFromProvides(instance.provideKaKaoServiceApi(kakaoRetrofit));
  }
}
