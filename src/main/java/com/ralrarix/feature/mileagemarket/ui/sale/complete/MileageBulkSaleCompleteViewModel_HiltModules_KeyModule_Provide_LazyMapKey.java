/*
 * Gives Hilt this view model's class name as a string map key, and the annotations let the
 * shrinker rename the class and the string together.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.complete;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MileageBulkSaleCompleteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.sale.complete.MileageBulkSaleCompleteViewModel";

  @KeepFieldType
  MileageBulkSaleCompleteViewModel keepFieldType;
}
