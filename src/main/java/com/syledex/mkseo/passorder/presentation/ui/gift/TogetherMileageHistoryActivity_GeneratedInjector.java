/*
 * Declares one method that takes a TogetherMileageHistoryActivity, through which an implementing
 * component injects its dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

public interface TogetherMileageHistoryActivity_GeneratedInjector {
  void injectTogetherMileageHistoryActivity(
      TogetherMileageHistoryActivity togetherMileageHistoryActivity);
}
