/*
 * Declares the one method Hilt calls to inject a CouponHistoryActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

public interface CouponHistoryActivity_GeneratedInjector {
  void injectCouponHistoryActivity(CouponHistoryActivity couponHistoryActivity);
}
