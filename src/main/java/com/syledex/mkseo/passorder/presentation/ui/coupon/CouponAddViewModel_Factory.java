/*
 * Builds CouponAddViewModel instances for Dagger from two providers, one for each use case the
 * view model's constructor takes. The constructor only stores the providers. Each get call asks
 * both providers for an instance and hands the results to newInstance. Whether those use cases are
 * shared between view models therefore depends on how the providers are scoped.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import com.ralrarix.domain.usecase.coffeegiftevent.personalpopup.CheckIsShowCommonCoffeeGiftEventPopupUseCase;
import com.ralrarix.domain.usecase.reward.PostRegisterCouponUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CouponAddViewModel_Factory implements Factory<CouponAddViewModel> {
  private final Provider<PostRegisterCouponUseCase> postRegisterCouponUseCaseProvider;

  private final Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;

  public CouponAddViewModel_Factory(
      Provider<PostRegisterCouponUseCase> postRegisterCouponUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    this.postRegisterCouponUseCaseProvider = postRegisterCouponUseCaseProvider;
    this.checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider = checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider;
  }

  /**
   * Resolves the providers in constructor-argument order: the coupon-registration use case first,
   * then the popup check.
   */
  @Override
  public CouponAddViewModel get() {
    return newInstance(postRegisterCouponUseCaseProvider.get(), checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider.get());
  }

  public static CouponAddViewModel_Factory create(
      Provider<PostRegisterCouponUseCase> postRegisterCouponUseCaseProvider,
      Provider<CheckIsShowCommonCoffeeGiftEventPopupUseCase> checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider) {
    return new CouponAddViewModel_Factory(postRegisterCouponUseCaseProvider, checkIsShowCommonCoffeeGiftEventPopupUseCaseProvider);
  }

  /**
   * Takes ready instances instead of providers; get goes through here as well, so both paths build
   * the view model the same way.
   */
  public static CouponAddViewModel newInstance(PostRegisterCouponUseCase postRegisterCouponUseCase,
      CheckIsShowCommonCoffeeGiftEventPopupUseCase checkIsShowCommonCoffeeGiftEventPopupUseCase) {
    return new CouponAddViewModel(postRegisterCouponUseCase, checkIsShowCommonCoffeeGiftEventPopupUseCase);
  }
}
