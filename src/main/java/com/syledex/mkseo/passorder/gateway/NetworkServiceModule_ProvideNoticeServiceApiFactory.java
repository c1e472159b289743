/*
 * Supplies a NoticeService built on the V2 Retrofit: get asks the V2 provider for a Retrofit and
 * passes it through provideNoticeServiceApi, which delegates to the module and refuses a null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideNoticeServiceApiFactory implements Factory<com.ralrarix.data.service.notice.NoticeService> {
  private final NetworkServiceModule module;
  /**
   * Only the V2 Retrofit binding feeds this factory, so NoticeService requests go through whatever
   * that Retrofit is configured with.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideNoticeServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.notice.NoticeService get() {
    return provideNoticeServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideNoticeServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideNoticeServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.notice.NoticeService provideNoticeServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // Throws a NullPointerException when the module method returns null, before the service
    // reaches any consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideNoticeServiceApi(v2Retrofit));
  }
}
