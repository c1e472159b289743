/*
 * Builds CouponExpiryHistoryViewModel instances for Dagger from a StoreUseCase provider that the
 * factory keeps from construction. Each get call asks the provider for an instance and passes it
 * to newInstance, which just calls the constructor. The static create method wraps a provider in a
 * new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import com.syledex.mkseo.passorder.domain.usecase.StoreUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponExpiryHistoryViewModel_Factory implements Factory<CouponExpiryHistoryViewModel> {
  private final Provider<StoreUseCase> storeUseCaseProvider;

  public CouponExpiryHistoryViewModel_Factory(Provider<StoreUseCase> storeUseCaseProvider) {
    this.storeUseCaseProvider = storeUseCaseProvider;
  }

  @Override
  public CouponExpiryHistoryViewModel get() {
    return newInstance(storeUseCaseProvider.get());
  }

  public static CouponExpiryHistoryViewModel_Factory create(
      Provider<StoreUseCase> storeUseCaseProvider) {
    return new CouponExpiryHistoryViewModel_Factory(storeUseCaseProvider);
  }

  public static CouponExpiryHistoryViewModel newInstance(StoreUseCase storeUseCase) {
    return new CouponExpiryHistoryViewModel(storeUseCase);
  }
}
