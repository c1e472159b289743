/*
 * Declares the hook through which the trade history activity receives its injected members.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

public interface MyMileageTradeHistoryActivity_GeneratedInjector {
  void injectMyMileageTradeHistoryActivity(MyMileageTradeHistoryActivity myMileageTradeHistoryActivity);
}
