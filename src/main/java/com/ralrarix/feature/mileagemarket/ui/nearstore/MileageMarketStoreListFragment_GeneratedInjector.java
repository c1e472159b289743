/*
 * Declares the method Hilt calls to inject dependencies into a MileageMarketStoreListFragment.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

public interface MileageMarketStoreListFragment_GeneratedInjector {
  void injectMileageMarketStoreListFragment(
      MileageMarketStoreListFragment mileageMarketStoreListFragment);
}
