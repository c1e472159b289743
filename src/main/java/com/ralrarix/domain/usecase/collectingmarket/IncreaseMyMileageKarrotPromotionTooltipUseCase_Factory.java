/*
 * Creates IncreaseMyMileageKarrotPromotionTooltipUseCase objects for Dagger, wiring in a
 * SharedPrefRepository obtained from a Provider. get() performs the lookup and forwards to
 * newInstance. create() merely wraps the Provider, so constructing the factory does not touch the
 * repository.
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
public final class IncreaseMyMileageKarrotPromotionTooltipUseCase_Factory implements Factory<IncreaseMyMileageKarrotPromotionTooltipUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public IncreaseMyMileageKarrotPromotionTooltipUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public IncreaseMyMileageKarrotPromotionTooltipUseCase get() {
    // The Provider's result goes straight to the constructor with no null check.
    return newInstance(sharedRepoProvider.get());
  }

  public static IncreaseMyMileageKarrotPromotionTooltipUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new IncreaseMyMileageKarrotPromotionTooltipUseCase_Factory(sharedRepoProvider);
  }

  // Static entry point for building the use case without a Provider.
  public static IncreaseMyMileageKarrotPromotionTooltipUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new IncreaseMyMileageKarrotPromotionTooltipUseCase(sharedRepo);
  }
}
