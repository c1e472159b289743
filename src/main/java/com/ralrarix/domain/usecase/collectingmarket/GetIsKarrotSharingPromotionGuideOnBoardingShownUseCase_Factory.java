/*
 * Produces GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase objects for Dagger from a
 * SharedPrefRepository supplied by a Provider. create() only wraps the Provider. The repository is
 * resolved fresh on each get() and passed straight to the constructor through newInstance.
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
public final class GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory implements Factory<GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> {
  // Read once per get() call and never cached in this factory.
  private final Provider<SharedPrefRepository> sharedRepoProvider;

  public GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    this.sharedRepoProvider = sharedRepoProvider;
  }

  @Override
  public GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase get() {
    // There is no null check here, so whatever the Provider returns is passed on as is.
    return newInstance(sharedRepoProvider.get());
  }

  public static GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory create(
      Provider<SharedPrefRepository> sharedRepoProvider) {
    return new GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase_Factory(sharedRepoProvider);
  }

  public static GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase newInstance(
      SharedPrefRepository sharedRepo) {
    return new GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase(sharedRepo);
  }
}
