/*
 * Declares the one method Hilt calls to inject dependencies into a CouponAddActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

public interface CouponAddActivity_GeneratedInjector {
  void injectCouponAddActivity(CouponAddActivity couponAddActivity);
}
