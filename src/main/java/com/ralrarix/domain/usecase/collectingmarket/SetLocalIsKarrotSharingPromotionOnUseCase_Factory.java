/*
 * Builds SetLocalIsKarrotSharingPromotionOnUseCase objects for Dagger from a SharedPrefRepository
 * resolved through a Provider. get() performs that lookup each time and passes the result to
 * newInstance, so every request yields a separate use case.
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
public final class SetLocalIsKarrotSharingPromotionOnUseCase_Factory implements Factory<SetLocalIsKarrotSharingPromotionOnUseCase> {
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public SetLocalIsKarrotSharingPromotionOnUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public SetLocalIsKarrotSharingPromotionOnUseCase get() {
    return newInstance(sharedRepoProvider.get());
  }

  // Allocates a new factory per call, and nothing is shared between calls.
  public static SetLocalIsKarrotSharingPromotionOnUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new SetLocalIsKarrotSharingPromotionOnUseCase_Factory(sharedRepoProvider);
  }

  // Callable without a factory when the repository is already at hand.
  public static SetLocalIsKarrotSharingPromotionOnUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new SetLocalIsKarrotSharingPromotionOnUseCase(sharedRepo);
  }
}
