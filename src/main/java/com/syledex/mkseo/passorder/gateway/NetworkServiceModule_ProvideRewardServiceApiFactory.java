/*
 * Provides a RewardService on the V2 Retrofit by fetching it from the provider on each get and
 * passing it to NetworkServiceModule.provideRewardServiceApi, with a null check.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkServiceModule_ProvideRewardServiceApiFactory implements Factory<com.ralrarix.data.service.reward.RewardService> {
  private final NetworkServiceModule module;
  /**
   * The V2 binding is shared with several other factories here, so changing it affects this
   * service as well.
   */
  private final Provider<retrofit2.Retrofit> v2RetrofitProvider;

  public NetworkServiceModule_ProvideRewardServiceApiFactory(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    this.module = module;
    this.v2RetrofitProvider = v2RetrofitProvider;
  }

  @Override
  public com.ralrarix.data.service.reward.RewardService get() {
    // Nothing is cached, so the module method runs on every call.
    return provideRewardServiceApi(module, v2RetrofitProvider.get());
  }

  public static NetworkServiceModule_ProvideRewardServiceApiFactory create(NetworkServiceModule module, Provider<retrofit2.Retrofit> v2RetrofitProvider) {
    return new NetworkServiceModule_ProvideRewardServiceApiFactory(module, v2RetrofitProvider);
  }

  public static com.ralrarix.data.service.reward.RewardService provideRewardServiceApi(NetworkServiceModule instance, retrofit2.Retrofit v2Retrofit) {
    // A null from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRewardServiceApi(v2Retrofit));
  }
}
