/*
 * Declares the method Hilt calls to inject dependencies into a NearMileageMarketStoreActivity.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

public interface NearMileageMarketStoreActivity_GeneratedInjector {
  void injectNearMileageMarketStoreActivity(
      NearMileageMarketStoreActivity nearMileageMarketStoreActivity);
}
