/*
 * Provides SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase objects to Dagger. Its only
 * state is a Provider of SharedPrefRepository. get() resolves it and delegates to newInstance, so
 * the repository is obtained when a use case is requested, not when the factory is created.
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
public final class SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory implements Factory<SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> {
  // Final and assigned once, so the factory always draws from the same Provider.
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase get() {
    return newInstance(sharedRepoProvider.get());
  }

  public static SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory(sharedRepoProvider);
  }

  // Direct construction path for when a repository is already held.
  public static SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase(sharedRepo);
  }
}
