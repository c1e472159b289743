/*
 * Supplies IncreaseKarrotShareInducingTooltipShownCntUseCase objects to Dagger. The factory holds
 * only a Provider of SharedPrefRepository. get() resolves it and builds the use case through
 * newInstance, the single place the constructor is called.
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
public final class IncreaseKarrotShareInducingTooltipShownCntUseCase_Factory implements Factory<IncreaseKarrotShareInducingTooltipShownCntUseCase> {
  // The lookup is deferred, because the Provider is not touched until get().
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public IncreaseKarrotShareInducingTooltipShownCntUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public IncreaseKarrotShareInducingTooltipShownCntUseCase get() {
    // Each call constructs a new use case, and none is cached here.
    return newInstance(sharedRepoProvider.get());
  }

  public static IncreaseKarrotShareInducingTooltipShownCntUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new IncreaseKarrotShareInducingTooltipShownCntUseCase_Factory(sharedRepoProvider);
  }

  public static IncreaseKarrotShareInducingTooltipShownCntUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new IncreaseKarrotShareInducingTooltipShownCntUseCase(sharedRepo);
  }
}
