/*
 * Declares the single method that injects dependencies into a Not100EventNotCouponActivity
 * instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

public interface Not100EventNotCouponActivity_GeneratedInjector {
  void injectNot100EventNotCouponActivity(Not100EventNotCouponActivity not100EventNotCouponActivity);
}
