/*
 * Declares the one method Hilt calls to inject a UseCouponActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

public interface UseCouponActivity_GeneratedInjector {
  void injectUseCouponActivity(UseCouponActivity useCouponActivity);
}
