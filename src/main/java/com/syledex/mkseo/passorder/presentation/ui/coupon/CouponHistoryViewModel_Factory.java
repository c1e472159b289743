/*
 * Builds CouponHistoryViewModel instances for Dagger from a UserUseCase provider held since
 * construction. Each get call fetches one use case from the provider and passes it to newInstance.
 * Callers that already hold a use case can use that same static method directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponHistoryViewModel_Factory implements Factory<CouponHistoryViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public CouponHistoryViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public CouponHistoryViewModel get() {
    return newInstance(userUseCaseProvider.get());
  }

  public static CouponHistoryViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new CouponHistoryViewModel_Factory(userUseCaseProvider);
  }

  public static CouponHistoryViewModel newInstance(UserUseCase userUseCase) {
    return new CouponHistoryViewModel(userUseCase);
  }
}
