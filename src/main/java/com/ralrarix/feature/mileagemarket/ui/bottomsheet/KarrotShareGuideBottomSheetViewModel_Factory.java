/*
 * Builds KarrotShareGuideBottomSheetViewModel for Dagger from two use-case providers. The
 * providers are stored at construction and are only resolved inside get. Each get call therefore
 * asks each provider for an instance, fresh or scoped depending on how that use case is bound. It
 * passes both instances to newInstance, which is the only place the view model constructor is
 * called.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import com.ralrarix.domain.usecase.collectingmarket.GetLocalIsKarrotSharingPromotionOnUseCase;
import com.ralrarix.domain.usecase.collectingmarket.SetNeedToShowKarrotGuideBottomSheetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KarrotShareGuideBottomSheetViewModel_Factory implements Factory<KarrotShareGuideBottomSheetViewModel> {
  private final Provider<SetNeedToShowKarrotGuideBottomSheetUseCase> setNeedToShowKarrotGuideBottomSheetUseCaseProvider;

  private final Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider;

  public KarrotShareGuideBottomSheetViewModel_Factory(
      Provider<SetNeedToShowKarrotGuideBottomSheetUseCase> setNeedToShowKarrotGuideBottomSheetUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    this.setNeedToShowKarrotGuideBottomSheetUseCaseProvider = setNeedToShowKarrotGuideBottomSheetUseCaseProvider;
    this.getLocalIsKarrotSharingPromotionOnUseCaseProvider = getLocalIsKarrotSharingPromotionOnUseCaseProvider;
  }

  /**
   * Resolves the providers in constructor-argument order, the set use case first and then the get
   * use case. An exception from either provider propagates, and no view model is built.
   */
  @Override
  public KarrotShareGuideBottomSheetViewModel get() {
    return newInstance(setNeedToShowKarrotGuideBottomSheetUseCaseProvider.get(), getLocalIsKarrotSharingPromotionOnUseCaseProvider.get());
  }

  /**
   * This is the static entry point that components use. It allocates a new factory on each call,
   * unlike the parameterless factories in this package, which share a single instance.
   */
  public static KarrotShareGuideBottomSheetViewModel_Factory create(
      Provider<SetNeedToShowKarrotGuideBottomSheetUseCase> setNeedToShowKarrotGuideBottomSheetUseCaseProvider,
      Provider<GetLocalIsKarrotSharingPromotionOnUseCase> getLocalIsKarrotSharingPromotionOnUseCaseProvider) {
    return new KarrotShareGuideBottomSheetViewModel_Factory(setNeedToShowKarrotGuideBottomSheetUseCaseProvider, getLocalIsKarrotSharingPromotionOnUseCaseProvider);
  }

  /**
   * Builds the view model from ready use cases without any providers. The two parameters have
   * distinct types, so a change to the constructor's order shows up here as a compile error.
   */
  public static KarrotShareGuideBottomSheetViewModel newInstance(
      SetNeedToShowKarrotGuideBottomSheetUseCase setNeedToShowKarrotGuideBottomSheetUseCase,
      GetLocalIsKarrotSharingPromotionOnUseCase getLocalIsKarrotSharingPromotionOnUseCase) {
    return new KarrotShareGuideBottomSheetViewModel(setNeedToShowKarrotGuideBottomSheetUseCase, getLocalIsKarrotSharingPromotionOnUseCase);
  }
}
