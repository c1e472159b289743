package com.syledex.mkseo.passorder.activity.point;

import com.syledex.mkseo.passorder.gateway.java_di.RewardDIAdapter;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PointActivity_MembersInjector implements MembersInjector<PointActivity> {
  private final Provider<RewardDIAdapter> rewardDIAdapterProvider;

  public PointActivity_MembersInjector(Provider<RewardDIAdapter> rewardDIAdapterProvider) {
    this.rewardDIAdapterProvider = rewardDIAdapterProvider;
  }

  public static MembersInjector<PointActivity> create(
      Provider<RewardDIAdapter> rewardDIAdapterProvider) {
    return new PointActivity_MembersInjector(rewardDIAdapterProvider);
  }

  @Override
  public void injectMembers(PointActivity instance) {
    injectRewardDIAdapter(instance, rewardDIAdapterProvider.get());
  }

  @InjectedFieldSignature("com.syledex.mkseo.passorder.activity.point.PointActivity.rewardDIAdapter")
  public static void injectRewardDIAdapter(PointActivity instance,
      RewardDIAdapter rewardDIAdapter) {
    instance.rewardDIAdapter = rewardDIAdapter;
  }
}
