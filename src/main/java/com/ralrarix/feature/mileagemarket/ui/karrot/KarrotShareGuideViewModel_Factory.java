/*
 * Builds KarrotShareGuideViewModel instances for dependency injection. The factory keeps one
 * Provider per constructor argument: a SavedStateHandle and three use cases named for the Karrot
 * sharing promotion. On each get it asks every provider for a value and passes the four values, in
 * constructor order, to newInstance. The public constructor and create build the factory in the
 * same way, and newInstance is the only place that calls the view model's constructor.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.collectingmarket.GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.collectingmarket.SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KarrotShareGuideViewModel_Factory implements Factory<KarrotShareGuideViewModel> {
  /**
   * Providers are stored instead of instances, so no dependency is resolved until get runs, and
   * every get resolves all four again.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider;

  private final Provider<GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider;

  private final Provider<SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider;

  public KarrotShareGuideViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider,
      Provider<SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getLocalIsKarrotSharingPromotionOnUseCaseProvider = getLocalIsKarrotSharingPromotionOnUseCaseProvider;
    this.getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider = getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider;
    this.setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider = setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider;
  }

  @Override
  public KarrotShareGuideViewModel get() {
    // Each call builds a new view model, while the providers passed in decide whether the
    // SavedStateHandle or the use cases are shared between calls.
    return newInstance(savedStateHandleProvider.get(), getLocalIsKarrotSharingPromotionOnUseCaseProvider.get(), getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider.get(), setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider.get());
  }

  /**
   * This only wraps the constructor and checks nothing, so a null provider surfaces as a
   * NullPointerException on the first get.
   */
  public static KarrotShareGuideViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider,
      Provider<GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider,
      Provider<SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase> setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider) {
    return new KarrotShareGuideViewModel_Factory(savedStateHandleProvider, getLocalIsKarrotSharingPromotionOnUseCaseProvider, getIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider, setIsKarrotSharingPromotionGuideOnBoardingShownUseCaseProvider);
  }

  /**
   * This is kept apart from get so that a caller that already holds resolved dependencies can
   * build the view model without providers.
   */
  public static KarrotShareGuideViewModel newInstance(SavedStateHandle savedStateHandle,
      GetLocalIsKarrotSharingPromotionOnUseCase getLocalIsKarrotSharingPromotionOnUseCase,
      GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase getIsKarrotSharingPromotionGuideOnBoardingShownUseCase,
      SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase setIsKarrotSharingPromotionGuideOnBoardingShownUseCase) {
    return new KarrotShareGuideViewModel(savedStateHandle, getLocalIsKarrotSharingPromotionOnUseCase, getIsKarrotSharingPromotionGuideOnBoardingShownUseCase, setIsKarrotSharingPromotionGuideOnBoardingShownUseCase);
  }
}
