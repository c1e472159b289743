/*
 * Creates GetKarrotShareInducingTooltipShownCntUseCase objects for Dagger. On each get() it takes
 * a SharedPrefRepository from a Provider and passes it to the constructor via newInstance. No
 * state beyond the Provider is held, so calls need no particular order.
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
public final class GetKarrotShareInducingTooltipShownCntUseCase_Factory implements Factory<GetKarrotShareInducingTooltipShownCntUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public GetKarrotShareInducingTooltipShownCntUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    // Stores the Provider without calling it, so resolution waits until get().
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public GetKarrotShareInducingTooltipShownCntUseCase get() {
    return newInstance(sharedRepoProvider.get());
  }

  public static GetKarrotShareInducingTooltipShownCntUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new GetKarrotShareInducingTooltipShownCntUseCase_Factory(sharedRepoProvider);
  }

  // Static builder used directly when the repository is already available.
  public static GetKarrotShareInducingTooltipShownCntUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new GetKarrotShareInducingTooltipShownCntUseCase(sharedRepo);
  }
}
