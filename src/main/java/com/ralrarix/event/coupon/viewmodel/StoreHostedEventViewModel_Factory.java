/*
 * Builds StoreHostedEventViewModel instances for Dagger, holding one Provider per constructor
 * argument. Each get() asks all six providers for a value and passes the values to the constructor
 * in a fixed order. create() wraps a set of providers in a new factory, while newInstance() skips
 * the providers and builds a view model directly from values already in hand. The six arguments, a
 * SavedStateHandle followed by five use cases, must be in the same order as the
 * StoreHostedEventViewModel constructor in every method here.
 */
package com.ralrarix.event.coupon.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.event.hosted.GetStoreHostedEventsUseCase;
import com.ralrarix.domain.usecase.event.hosted.IssueStoreHostedEventCouponsUseCase;
import com.ralrarix.domain.usecase.event.store.AddStoreVisitedDateUseCase;
import com.ralrarix.domain.usecase.event.store.GetLatestOrderUsingStoreHostedDiscountEventUseCase;
import com.ralrarix.domain.usecase.event.store.GetVisitedDateByStoreIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreHostedEventViewModel_Factory implements Factory<StoreHostedEventViewModel> {
  /**
   * get() calls this provider again on every call rather than keeping a value, and the same holds
   * for the other five providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetVisitedDateByStoreIdUseCase> getVisitedDateByStoreIdUseCaseProvider;

  private final Provider<AddStoreVisitedDateUseCase> addStoreVisitedDateUseCaseProvider;

  private final Provider<GetLatestOrderUsingStoreHostedDiscountEventUseCase> getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider;

  private final Provider<IssueStoreHostedEventCouponsUseCase> issueStoreHostedEventCouponsUseCaseProvider;

  private final Provider<GetStoreHostedEventsUseCase> getStoreHostedEventsUseCaseProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public StoreHostedEventViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetVisitedDateByStoreIdUseCase> getVisitedDateByStoreIdUseCaseProvider,
      Provider<AddStoreVisitedDateUseCase> addStoreVisitedDateUseCaseProvider,
      Provider<GetLatestOrderUsingStoreHostedDiscountEventUseCase> getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider,
      Provider<IssueStoreHostedEventCouponsUseCase> issueStoreHostedEventCouponsUseCaseProvider,
      Provider<GetStoreHostedEventsUseCase> getStoreHostedEventsUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getVisitedDateByStoreIdUseCaseProvider = getVisitedDateByStoreIdUseCaseProvider;
    this.addStoreVisitedDateUseCaseProvider = addStoreVisitedDateUseCaseProvider;
    this.getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider = getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider;
    this.issueStoreHostedEventCouponsUseCaseProvider = issueStoreHostedEventCouponsUseCaseProvider;
    this.getStoreHostedEventsUseCaseProvider = getStoreHostedEventsUseCaseProvider;
  }

  @Override
  public StoreHostedEventViewModel get() {
    // The providers are queried in the order of the constructor parameters. If any provider
    // throws, no view model is built.
    return newInstance(savedStateHandleProvider.get(), getVisitedDateByStoreIdUseCaseProvider.get(), addStoreVisitedDateUseCaseProvider.get(), getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider.get(), issueStoreHostedEventCouponsUseCaseProvider.get(), getStoreHostedEventsUseCaseProvider.get());
  }

  /**
   * This static entry point is equivalent to calling the constructor. It adds no caching, so each
   * call returns a separate factory.
   */
  public static StoreHostedEventViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetVisitedDateByStoreIdUseCase> getVisitedDateByStoreIdUseCaseProvider,
      Provider<AddStoreVisitedDateUseCase> addStoreVisitedDateUseCaseProvider,
      Provider<GetLatestOrderUsingStoreHostedDiscountEventUseCase> getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider,
      Provider<IssueStoreHostedEventCouponsUseCase> issueStoreHostedEventCouponsUseCaseProvider,
      Provider<GetStoreHostedEventsUseCase> getStoreHostedEventsUseCaseProvider) {
    return new StoreHostedEventViewModel_Factory(savedStateHandleProvider, getVisitedDateByStoreIdUseCaseProvider, addStoreVisitedDateUseCaseProvider, getLatestOrderUsingStoreHostedDiscountEventUseCaseProvider, issueStoreHostedEventCouponsUseCaseProvider, getStoreHostedEventsUseCaseProvider);
  }

  /**
   * get() calls this after it has resolved the providers. Callers that already hold all six
   * dependencies can call it directly.
   */
  public static StoreHostedEventViewModel newInstance(SavedStateHandle savedStateHandle,
      GetVisitedDateByStoreIdUseCase getVisitedDateByStoreIdUseCase,
      AddStoreVisitedDateUseCase addStoreVisitedDateUseCase,
      GetLatestOrderUsingStoreHostedDiscountEventUseCase getLatestOrderUsingStoreHostedDiscountEventUseCase,
      IssueStoreHostedEventCouponsUseCase issueStoreHostedEventCouponsUseCase,
      GetStoreHostedEventsUseCase getStoreHostedEventsUseCase) {
    return new StoreHostedEventViewModel(savedStateHandle, getVisitedDateByStoreIdUseCase, addStoreVisitedDateUseCase, getLatestOrderUsingStoreHostedDiscountEventUseCase, issueStoreHostedEventCouponsUseCase, getStoreHostedEventsUseCase);
  }
}
