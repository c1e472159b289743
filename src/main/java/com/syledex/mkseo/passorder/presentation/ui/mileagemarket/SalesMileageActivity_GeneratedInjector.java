/*
 * Declares a single method through which a component injects dependencies into a given
 * SalesMileageActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

public interface SalesMileageActivity_GeneratedInjector {
  void injectSalesMileageActivity(SalesMileageActivity salesMileageActivity);
}
