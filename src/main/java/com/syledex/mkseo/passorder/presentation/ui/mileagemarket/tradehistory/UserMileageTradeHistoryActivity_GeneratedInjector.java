/*
 * Hook through which Hilt injects dependencies into a UserMileageTradeHistoryActivity instance,
 * with a single method.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory;

public interface UserMileageTradeHistoryActivity_GeneratedInjector {
  void injectUserMileageTradeHistoryActivity(
      UserMileageTradeHistoryActivity userMileageTradeHistoryActivity);
}
