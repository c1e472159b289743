/*
 * Declares the method through which Hilt's component injects a MenuSharingOnBoardingActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

public interface MenuSharingOnBoardingActivity_GeneratedInjector {
  void injectMenuSharingOnBoardingActivity(
      MenuSharingOnBoardingActivity menuSharingOnBoardingActivity);
}
