/*
 * Declares the one method Hilt calls to inject a MyMileageActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

public interface MyMileageActivity_GeneratedInjector {
  void injectMyMileageActivity(MyMileageActivity myMileageActivity);
}
