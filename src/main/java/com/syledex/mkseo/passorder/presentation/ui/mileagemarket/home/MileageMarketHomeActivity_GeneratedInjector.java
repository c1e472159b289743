/*
 * Declares a single method through which a component injects dependencies into a given
 * MileageMarketHomeActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.home;

public interface MileageMarketHomeActivity_GeneratedInjector {
  void injectMileageMarketHomeActivity(MileageMarketHomeActivity mileageMarketHomeActivity);
}
