/*
 * Builds PreStoreReviewViewModel from a store use case and a repository for receipt review events.
 * Both are kept as Providers and fetched only when get runs. get forwards the fetched values to
 * newInstance, the one place the constructor is called, so a change to that constructor needs
 * edits here and in create.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import com.ralrarix.domain.repository.review.ReceiptReviewEventRepository;
import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreStoreReviewViewModel_Factory implements Factory<PreStoreReviewViewModel> {
  /**
   * Kept as a Provider rather than a value, so nothing is resolved until a ViewModel is requested.
   */
  private final Provider<StoreUseCase> storeUseCaseProvider;

  private final Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider;

  public PreStoreReviewViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
    this.receiptReviewEventRepositoryProvider = receiptReviewEventRepositoryProvider;
  }

  /**
   * A new ViewModel is built on each call. Keeping one instance per screen is left to the
   * ViewModel store that calls this.
   */
  @Override
  public PreStoreReviewViewModel get() {
    return newInstance(storeUseCaseProvider.get(), receiptReviewEventRepositoryProvider.get());
  }

  /**
   * Static wiring entry taking the same providers as the constructor.
   */
  public static PreStoreReviewViewModel_Factory create(Provider<StoreUseCase> storeUseCaseProvider,
      Provider<ReceiptReviewEventRepository> receiptReviewEventRepositoryProvider) {
    return new PreStoreReviewViewModel_Factory(storeUseCaseProvider, receiptReviewEventRepositoryProvider);
  }

  /**
   * The two arguments are passed in constructor order, store use case first.
   */
  public static PreStoreReviewViewModel newInstance(StoreUseCase storeUseCase,
      ReceiptReviewEventRepository receiptReviewEventRepository) {
    return new PreStoreReviewViewModel(storeUseCase, receiptReviewEventRepository);
  }
}
