/*
 * Declares the method through which a Hilt component injects dependencies into a
 * MileageBulkSaleCompleteActivity.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete;

public interface MileageBulkSaleCompleteActivity_GeneratedInjector {
  void injectMileageBulkSaleCompleteActivity(MileageBulkSaleCompleteActivity mileageBulkSaleCompleteActivity);
}
