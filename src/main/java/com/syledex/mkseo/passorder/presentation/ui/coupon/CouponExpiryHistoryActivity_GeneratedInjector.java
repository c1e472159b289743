/*
 * Declares the one method Hilt calls to inject a CouponExpiryHistoryActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

public interface CouponExpiryHistoryActivity_GeneratedInjector {
  void injectCouponExpiryHistoryActivity(CouponExpiryHistoryActivity couponExpiryHistoryActivity);
}
