/*
 * Builds NaverReviewViewModel objects from a SavedStateHandle, two repositories and two use cases,
 * each looked up through its own provider. A dependency graph calls create once with the five
 * providers and then calls get whenever a view model is needed. Get fetches all five values and
 * passes them to newInstance, which is the only place that calls the view model constructor. The
 * five values appear in the same order in the fields, in create, in get and in newInstance, and
 * that order matches the constructor's parameters.
 */
package com.ralrarix.receiptevent.naver_review;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;
import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.CopyReceiptReviewTemplateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps only final provider references, so it is immutable once built and can be shared.
 */
public final class NaverReviewViewModel_Factory implements Factory<NaverReviewViewModel> {
  /**
   * Read on each get call, so every view model built here receives the handle the provider hands
   * out at that time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  private final Provider<CopyReceiptReviewTemplateUseCase> copyReceiptReviewTemplateUseCaseProvider;

  private final Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public NaverReviewViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<CopyReceiptReviewTemplateUseCase> copyReceiptReviewTemplateUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.copyReceiptReviewTemplateUseCaseProvider = copyReceiptReviewTemplateUseCaseProvider;
    this.checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider = checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;
  }

  /**
   * Resolves all five providers on each call, from the saved state handle through the popup-check
   * use case, so a failure in any provider stops construction before the view model exists.
   * Whether two view models share a repository depends on how that provider is scoped.
   */
  @Override
  public NaverReviewViewModel get() {
    return newInstance(savedStateHandleProvider.get(), receiptReviewEventRepositoryProvider.get(), sharedPrefRepositoryProvider.get(), copyReceiptReviewTemplateUseCaseProvider.get(), checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider.get());
  }

  /**
   * Static wrapper around the constructor that only stores the providers, so wiring the graph
   * never builds a view model.
   */
  public static NaverReviewViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<CopyReceiptReviewTemplateUseCase> copyReceiptReviewTemplateUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    return new NaverReviewViewModel_Factory(savedStateHandleProvider, receiptReviewEventRepositoryProvider, sharedPrefRepositoryProvider, copyReceiptReviewTemplateUseCaseProvider, checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider);
  }

  /**
   * Takes already resolved values, letting callers construct the view model without providers.
   */
  public static NaverReviewViewModel newInstance(SavedStateHandle savedStateHandle,
      ReceiptReviewEventRepository receiptReviewEventRepository,
      SharedPrefRepository sharedPrefRepository,
      CopyReceiptReviewTemplateUseCase copyReceiptReviewTemplateUseCase,
      CheckIsShowCommonCoffeeGiftEventPopupUseCase checkIsShowCommonCoffeeGiftEventPopupUseCase) {
    return new NaverReviewViewModel(savedStateHandle, receiptReviewEventRepository, sharedPrefRepository, copyReceiptReviewTemplateUseCase, checkIsShowCommonCoffeeGiftEventPopupUseCase);
  }
}
