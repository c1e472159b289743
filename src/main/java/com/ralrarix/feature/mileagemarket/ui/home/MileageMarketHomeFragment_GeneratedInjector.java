/*
 * Declares the Hilt injection hook through which a MileageMarketHomeFragment receives its
 * dependencies.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

public interface MileageMarketHomeFragment_GeneratedInjector {
  void injectMileageMarketHomeFragment(MileageMarketHomeFragment mileageMarketHomeFragment);
}
