/*
 * Builds CompleteOrderTogetherViewModel for Dagger from three providers: a saved state handle, a
 * store repository and a coupon check use case. The factory only holds the providers. Each get
 * call pulls one value from each provider and passes them to newInstance, which calls the view
 * model constructor in the same argument order.
 */
package com.ralrarix.togetherorder.complete.business;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;
import com.ralrarix.domain.usecase.together.order.CheckIssuableCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteOrderTogetherViewModel_Factory implements Factory<CompleteOrderTogetherViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider;

  public CompleteOrderTogetherViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.checkIssuableCouponUseCaseProvider = checkIssuableCouponUseCaseProvider;
  }

  @Override
  public CompleteOrderTogetherViewModel get() {
    // Providers are read on every call, not at construction, so each get builds a new view model
    // from whatever the providers return at that moment.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get(), checkIssuableCouponUseCaseProvider.get());
  }

  /**
   * Static entry point used to wire the factory; it wraps the given providers without reading
   * them.
   */
  public static CompleteOrderTogetherViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<CheckIssuableCouponUseCase> checkIssuableCouponUseCaseProvider) {
    return new CompleteOrderTogetherViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider, checkIssuableCouponUseCaseProvider);
  }

  public static CompleteOrderTogetherViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository, CheckIssuableCouponUseCase checkIssuableCouponUseCase) {
    return new CompleteOrderTogetherViewModel(savedStateHandle, storeRepository, checkIssuableCouponUseCase);
  }
}
