/*
 * Hook through which Hilt injects dependencies into a MileagePurchasePollingActivity instance,
 * with one method only.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

public interface MileagePurchasePollingActivity_GeneratedInjector {
  void injectMileagePurchasePollingActivity(
      MileagePurchasePollingActivity mileagePurchasePollingActivity);
}
