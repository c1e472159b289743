/*
 * Lazy map key naming the home view model for the key module.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageMarketHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.home.MileageMarketHomeViewModel";

  /**
   * This field only pins the class so shrinking keeps it.
   */
  @KeepFieldType
  MileageMarketHomeViewModel keepFieldType;
}
