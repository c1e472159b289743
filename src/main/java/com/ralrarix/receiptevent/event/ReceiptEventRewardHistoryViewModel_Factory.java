/*
 * Builds ReceiptEventRewardHistoryViewModel objects from two use cases that are looked up through
 * providers. A dependency graph calls create once with the two providers and then calls get
 * whenever it needs a view model. Code that already holds both use cases can call newInstance
 * directly and skip the providers.
 */
package com.ralrarix.receiptevent.event;

import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventRewardHistoryUseCase;
import com.ralrarix.domain.usecase.event.receiptreview.GetReceiptEventTotalRewardSpecificDateUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state beyond the two providers, so one factory instance can serve any number of get
 * calls.
 */
public final class ReceiptEventRewardHistoryViewModel_Factory implements Factory<ReceiptEventRewardHistoryViewModel> {
  /**
   * Consulted on every get call rather than once, so whether view models share a use case depends
   * on how this provider is scoped.
   */
  private final Provider<GetReceiptEventRewardHistoryUseCase> getReceiptEventRewardHistoryUseCaseProvider;

  private final Provider<GetReceiptEventTotalRewardSpecificDateUseCase> getReceiptEventTotalRewardSpecificDateUseCaseProvider;

  public ReceiptEventRewardHistoryViewModel_Factory(
      Provider<GetReceiptEventRewardHistoryUseCase> getReceiptEventRewardHistoryUseCaseProvider,
      Provider<GetReceiptEventTotalRewardSpecificDateUseCase> getReceiptEventTotalRewardSpecificDateUseCaseProvider) {
    this.getReceiptEventRewardHistoryUseCaseProvider = getReceiptEventRewardHistoryUseCaseProvider;
    this.getReceiptEventTotalRewardSpecificDateUseCaseProvider = getReceiptEventTotalRewardSpecificDateUseCaseProvider;
  }

  /**
   * Builds a new view model on each call: it asks each provider for a use case, in the same order
   * as the view model constructor's parameters, then passes both to newInstance.
   */
  @Override
  public ReceiptEventRewardHistoryViewModel get() {
    return newInstance(getReceiptEventRewardHistoryUseCaseProvider.get(), getReceiptEventTotalRewardSpecificDateUseCaseProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers and does no lookups, so it is cheap to
   * call while the graph is being wired.
   */
  public static ReceiptEventRewardHistoryViewModel_Factory create(
      Provider<GetReceiptEventRewardHistoryUseCase> getReceiptEventRewardHistoryUseCaseProvider,
      Provider<GetReceiptEventTotalRewardSpecificDateUseCase> getReceiptEventTotalRewardSpecificDateUseCaseProvider) {
    return new ReceiptEventRewardHistoryViewModel_Factory(getReceiptEventRewardHistoryUseCaseProvider, getReceiptEventTotalRewardSpecificDateUseCaseProvider);
  }

  /**
   * The one place that calls the view model constructor, shared by get and by callers that already
   * hold both use cases.
   */
  public static ReceiptEventRewardHistoryViewModel newInstance(
      GetReceiptEventRewardHistoryUseCase getReceiptEventRewardHistoryUseCase,
      GetReceiptEventTotalRewardSpecificDateUseCase getReceiptEventTotalRewardSpecificDateUseCase) {
    return new ReceiptEventRewardHistoryViewModel(getReceiptEventRewardHistoryUseCase, getReceiptEventTotalRewardSpecificDateUseCase);
  }
}
