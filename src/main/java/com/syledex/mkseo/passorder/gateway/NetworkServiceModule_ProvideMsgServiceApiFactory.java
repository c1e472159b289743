/*
 * Supplies a MsgService to the Dagger graph by taking a Retrofit from the SMS Retrofit provider
 * and passing it to NetworkServiceModule.provideMsgServiceApi.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideMsgServiceApiFactory implements Factory<com.ralrarix.data.service.MsgService> {
  private final NetworkServiceModule module;
  private final Provider<retrofit2.Retrofit> smsRetrofitProvider;

  public NetworkServiceModule_ProvideMsgServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> smsRetrofitProvider) {
    this.module = module;
    this.smsRetrofitProvider = smsRetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.MsgService get() {
    // The provider is queried on every get call and nothing is stored, so how often a new
    // MsgService is built depends on the provider and on the module method.
    return provideMsgServiceApi(module, smsRetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideMsgServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> smsRetrofitProvider) {
    return new NetworkServiceModule_ProvideMsgServiceApiFactory(module, smsRetrofitProvider);
  }

  public static com.ralrarix.data.service.MsgService provideMsgServiceApi(NetworkServiceModule instance, retrofit2.Retrofit smsRetrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this path never yields a null MsgService.
    return Preconditions.checkNotNullFromProvides(instance.provideMsgServiceApi(smsRetrofit));
  }
}
