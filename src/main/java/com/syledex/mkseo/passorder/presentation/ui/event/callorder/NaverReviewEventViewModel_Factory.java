/*
 * Builds NaverReviewEventViewModel instances from four dependencies: a
 * GetRegionNameByReverseGeocodingUseCase, a GetNearReceiptEventRewardStoreGroupUseCase, a
 * ReceiptReviewEventRepository and a SharedPrefRepository. The constructor and the static create
 * store one provider for each. The get method asks every provider once and forwards the results to
 * newInstance, which calls the view model constructor in the same parameter order. Callers that
 * already hold the four dependencies can call newInstance directly and skip the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;
import com.ralrarix.domain.usecase.event.receiptreview.GetNearReceiptEventRewardStoreGroupUseCase;
import com.ralrarix.domain.usecase.location.GetRegionNameByReverseGeocodingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NaverReviewEventViewModel_Factory implements Factory<NaverReviewEventViewModel> {
  /**
   * The four providers are kept unchanged for the factory's life, and their order matches the
   * parameter lists of the constructor, create, get and newInstance.
   */
  private final Provider<GetRegionNameByReverseGeocodingUseCase> getRegionNameByReverseGeocodingUseCaseProvider;

  private final Provider<GetNearReceiptEventRewardStoreGroupUseCase> getNearReceiptEventRewardStoreGroupUseCaseProvider;

  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public NaverReviewEventViewModel_Factory(
      Provider<GetRegionNameByReverseGeocodingUseCase> getRegionNameByReverseGeocodingUseCaseProvider,
      Provider<GetNearReceiptEventRewardStoreGroupUseCase> getNearReceiptEventRewardStoreGroupUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.getRegionNameByReverseGeocodingUseCaseProvider = getRegionNameByReverseGeocodingUseCaseProvider;
    this.getNearReceiptEventRewardStoreGroupUseCaseProvider = getNearReceiptEventRewardStoreGroupUseCaseProvider;
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  @Override
  public NaverReviewEventViewModel get() {
    // Java evaluates these arguments left to right, so the geocoding provider is asked first and
    // the shared-pref provider last. If an earlier provider throws, the later ones are never
    // asked. Each parameter has a distinct type, so swapping two arguments fails to compile
    // instead of mixing up dependencies.
    return newInstance(getRegionNameByReverseGeocodingUseCaseProvider.get(), getNearReceiptEventRewardStoreGroupUseCaseProvider.get(), receiptReviewEventRepositoryProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static NaverReviewEventViewModel_Factory create(
      Provider<GetRegionNameByReverseGeocodingUseCase> getRegionNameByReverseGeocodingUseCaseProvider,
      Provider<GetNearReceiptEventRewardStoreGroupUseCase> getNearReceiptEventRewardStoreGroupUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    // The create method does no caching, so every call returns a separate factory around the given
    // providers.
    return new NaverReviewEventViewModel_Factory(getRegionNameByReverseGeocodingUseCaseProvider, getNearReceiptEventRewardStoreGroupUseCaseProvider, receiptReviewEventRepositoryProvider, sharedPrefRepositoryProvider);
  }

  public static NaverReviewEventViewModel newInstance(
      GetRegionNameByReverseGeocodingUseCase getRegionNameByReverseGeocodingUseCase,
      GetNearReceiptEventRewardStoreGroupUseCase getNearReceiptEventRewardStoreGroupUseCase,
      ReceiptReviewEventRepository receiptReviewEventRepository,
      SharedPrefRepository sharedPrefRepository) {
    // This path touches no provider, so the four instances reach the view model exactly as passed
    // in.
    return new NaverReviewEventViewModel(getRegionNameByReverseGeocodingUseCase, getNearReceiptEventRewardStoreGroupUseCase, receiptReviewEventRepository, sharedPrefRepository);
  }
}
