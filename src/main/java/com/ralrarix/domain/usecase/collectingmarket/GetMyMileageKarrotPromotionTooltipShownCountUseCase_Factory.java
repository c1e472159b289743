/*
 * Dagger factory that produces GetMyMileageKarrotPromotionTooltipShownCountUseCase objects, each
 * built with a SharedPrefRepository taken from the injected Provider. create() and the constructor
 * only store the Provider. The work happens in get(), which forwards to the static newInstance.
 */
package com.ralrarix.domain.usecase.collectingmarket;

import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetMyMileageKarrotPromotionTooltipShownCountUseCase_Factory implements Factory<GetMyMileageKarrotPromotionTooltipShownCountUseCase> {
  // The only dependency, final and assigned once in the constructor.
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public GetMyMileageKarrotPromotionTooltipShownCountUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public GetMyMileageKarrotPromotionTooltipShownCountUseCase get() {
    return newInstance(sharedRepoProvider.get());
  }

  public static GetMyMileageKarrotPromotionTooltipShownCountUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new GetMyMileageKarrotPromotionTooltipShownCountUseCase_Factory(sharedRepoProvider);
  }

  // Called by get(), and also usable on its own when a repository is at hand.
  public static GetMyMileageKarrotPromotionTooltipShownCountUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new GetMyMileageKarrotPromotionTooltipShownCountUseCase(sharedRepo);
  }
}
