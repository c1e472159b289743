/*
 * Names the view model class as a string key for Hilt's view model map, and the typed field keeps
 * that class from removal during shrinking.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageAutoSaleViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.sale.autosale.MileageAutoSaleViewModel";

  @KeepFieldType
  MileageAutoSaleViewModel keepFieldType;
}
