/*
 * Hook through which Hilt injects dependencies into a MileagePurchaseActivity instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

public interface MileagePurchaseActivity_GeneratedInjector {
  void injectMileagePurchaseActivity(MileagePurchaseActivity mileagePurchaseActivity);
}
