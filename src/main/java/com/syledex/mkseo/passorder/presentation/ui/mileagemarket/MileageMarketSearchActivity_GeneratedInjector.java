/*
 * Declares the single method Hilt calls to inject MileageMarketSearchActivity's fields.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

public interface MileageMarketSearchActivity_GeneratedInjector {
  void injectMileageMarketSearchActivity(MileageMarketSearchActivity mileageMarketSearchActivity);
}
