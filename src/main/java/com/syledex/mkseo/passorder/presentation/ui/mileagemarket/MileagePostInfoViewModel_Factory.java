/*
 * Builds MileagePostInfoViewModel for Dagger from eight providers: a mileage market repository, a
 * shared-preference repository, and then six use cases. The constructor only stores the providers,
 * so nothing is resolved until get() runs. get() then pulls one value from each provider and
 * passes all eight to newInstance, which calls the view model constructor. create() is the static
 * entry the component uses, and newInstance serves callers that already hold resolved
 * dependencies. The parameter order is identical across the constructor, create, get and
 * newInstance, and it must match the view model constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.MileageMarketUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetCollectingMarketSharingLinkUseCase;
import com.ralrarix.domain.usecase.collectingmarket.GetKarrotShareInducingTooltipShownCntUseCase;
import com.ralrarix.domain.usecase.collectingmarket.IncreaseKarrotShareInducingTooltipShownCntUseCase;
import com.ralrarix.domain.usecase.collectingmarket.MakeKarrotPostSharingContentsUseCase;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileagePostInfoViewModel_Factory implements Factory<MileagePostInfoViewModel> {
  /**
   * Providers are kept instead of instances so each get() call resolves its own values; a scoped
   * provider hands back the same object each time, while an unscoped one builds a new object.
   */
  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<MileageMarketUseCase> mileageMarketUseCaseProvider;

  /**
   * This field and the three after it hold use cases from the collectingmarket package, unlike the
   * two use cases above.
   */
  private final Provider<GetKarrotShareInducingTooltipShownCntUseCase> getKarrotShareInducingTooltipShownCntUseCaseProvider;

  private final Provider<IncreaseKarrotShareInducingTooltipShownCntUseCase> increaseKarrotShareInducingTooltipShownCntUseCaseProvider;

  private final Provider<GetCollectingMarketSharingLinkUseCase> getCollectingMarketSharingLinkUseCaseProvider;

  private final Provider<MakeKarrotPostSharingContentsUseCase> makeKarrotPostSharingContentsUseCaseProvider;

  /**
   * Stores the providers without calling them, so building the factory never constructs any
   * dependency.
   */
  public MileagePostInfoViewModel_Factory(
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<GetKarrotShareInducingTooltipShownCntUseCase> getKarrotShareInducingTooltipShownCntUseCaseProvider,
      Provider<IncreaseKarrotShareInducingTooltipShownCntUseCase> increaseKarrotShareInducingTooltipShownCntUseCaseProvider,
      Provider<GetCollectingMarketSharingLinkUseCase> getCollectingMarketSharingLinkUseCaseProvider,
      Provider<MakeKarrotPostSharingContentsUseCase> makeKarrotPostSharingContentsUseCaseProvider) {
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.mileageMarketUseCaseProvider = mileageMarketUseCaseProvider;
    this.getKarrotShareInducingTooltipShownCntUseCaseProvider = getKarrotShareInducingTooltipShownCntUseCaseProvider;
    this.increaseKarrotShareInducingTooltipShownCntUseCaseProvider = increaseKarrotShareInducingTooltipShownCntUseCaseProvider;
    this.getCollectingMarketSharingLinkUseCaseProvider = getCollectingMarketSharingLinkUseCaseProvider;
    this.makeKarrotPostSharingContentsUseCaseProvider = makeKarrotPostSharingContentsUseCaseProvider;
  }

  @Override
  public MileagePostInfoViewModel get() {
    // The eight provider calls run left to right in argument order. If one throws, the providers
    // after it are never asked and no view model is built.
    return newInstance(mileageMarketRepoProvider.get(), sharedPrefRepoProvider.get(), storeUseCaseProvider.get(), mileageMarketUseCaseProvider.get(), getKarrotShareInducingTooltipShownCntUseCaseProvider.get(), increaseKarrotShareInducingTooltipShownCntUseCaseProvider.get(), getCollectingMarketSharingLinkUseCaseProvider.get(), makeKarrotPostSharingContentsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used by the component. It adds no checks, so a null
   * provider only fails once get() calls it.
   */
  public static MileagePostInfoViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<StoreUseCase> storeUseCaseProvider,
      Provider<MileageMarketUseCase> mileageMarketUseCaseProvider,
      Provider<GetKarrotShareInducingTooltipShownCntUseCase> getKarrotShareInducingTooltipShownCntUseCaseProvider,
      Provider<IncreaseKarrotShareInducingTooltipShownCntUseCase> increaseKarrotShareInducingTooltipShownCntUseCaseProvider,
      Provider<GetCollectingMarketSharingLinkUseCase> getCollectingMarketSharingLinkUseCaseProvider,
      Provider<MakeKarrotPostSharingContentsUseCase> makeKarrotPostSharingContentsUseCaseProvider) {
    return new MileagePostInfoViewModel_Factory(mileageMarketRepoProvider, sharedPrefRepoProvider, storeUseCaseProvider, mileageMarketUseCaseProvider, getKarrotShareInducingTooltipShownCntUseCaseProvider, increaseKarrotShareInducingTooltipShownCntUseCaseProvider, getCollectingMarketSharingLinkUseCaseProvider, makeKarrotPostSharingContentsUseCaseProvider);
  }

  /**
   * Receives already-resolved instances, so ordering and scoping are up to the caller. The eight
   * arguments reach the view model constructor unchanged.
   */
  public static MileagePostInfoViewModel newInstance(MileageMarketRepository mileageMarketRepo,
      SharedPrefRepository sharedPrefRepo, StoreUseCase storeUseCase,
      MileageMarketUseCase mileageMarketUseCase,
      GetKarrotShareInducingTooltipShownCntUseCase getKarrotShareInducingTooltipShownCntUseCase,
      IncreaseKarrotShareInducingTooltipShownCntUseCase increaseKarrotShareInducingTooltipShownCntUseCase,
      GetCollectingMarketSharingLinkUseCase getCollectingMarketSharingLinkUseCase,
      MakeKarrotPostSharingContentsUseCase makeKarrotPostSharingContentsUseCase) {
    return new MileagePostInfoViewModel(mileageMarketRepo, sharedPrefRepo, storeUseCase, mileageMarketUseCase, getKarrotShareInducingTooltipShownCntUseCase, increaseKarrotShareInducingTooltipShownCntUseCase, getCollectingMarketSharingLinkUseCase, makeKarrotPostSharingContentsUseCase);
  }
}
