/*
 * Declares the single hook through which the onboarding activity receives its injected members.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding;

public interface MileageAutoSaleOnBoardingActivity_GeneratedInjector {
  void injectMileageAutoSaleOnBoardingActivity(
      MileageAutoSaleOnBoardingActivity mileageAutoSaleOnBoardingActivity);
}
