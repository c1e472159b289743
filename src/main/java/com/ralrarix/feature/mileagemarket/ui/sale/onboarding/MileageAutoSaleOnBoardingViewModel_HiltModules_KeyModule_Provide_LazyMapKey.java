/*
 * Names this view model class for Hilt's string-keyed map, and the annotated field keeps the class
 * and its name consistent through shrinking.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageAutoSaleOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.sale.onboarding.MileageAutoSaleOnBoardingViewModel";

  @KeepFieldType
  MileageAutoSaleOnBoardingViewModel keepFieldType;
}
