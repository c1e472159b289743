/*
 * Declares the method through which a MyCouponActivity instance receives its injected
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon;

public interface MyCouponActivity_GeneratedInjector {
  void injectMyCouponActivity(MyCouponActivity myCouponActivity);
}
