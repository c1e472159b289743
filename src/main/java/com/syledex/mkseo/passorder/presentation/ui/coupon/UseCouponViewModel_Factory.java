/*
 * Builds UseCouponViewModel instances for Dagger from four providers: user, order and coupon-list
 * use cases, plus a SavedStateHandle. Each get call resolves all four and passes them to
 * newInstance in that order. The SavedStateHandle is supplied through the same provider mechanism
 * as the use cases.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.reward.GetCouponListUseCase;
import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UseCouponViewModel_Factory implements Factory<UseCouponViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  private final Provider<GetCouponListUseCase> getCouponListUseCaseProvider;

  /**
   * Provider for the view model's saved state; get calls it once for each view model it builds,
   * like the other three providers.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public UseCouponViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
    this.getCouponListUseCaseProvider = getCouponListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public UseCouponViewModel get() {
    return newInstance(userUseCaseProvider.get(), orderUseCaseProvider.get(), getCouponListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Only wraps the providers; nothing is resolved until get runs.
   */
  public static UseCouponViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider,
      Provider<GetCouponListUseCase> getCouponListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new UseCouponViewModel_Factory(userUseCaseProvider, orderUseCaseProvider, getCouponListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * Constructor wrapper used by get; callers that already hold the four values can build the view
   * model directly.
   */
  public static UseCouponViewModel newInstance(UserUseCase userUseCase, OrderUseCase orderUseCase,
      GetCouponListUseCase getCouponListUseCase, SavedStateHandle savedStateHandle) {
    return new UseCouponViewModel(userUseCase, orderUseCase, getCouponListUseCase, savedStateHandle);
  }
}
