/*
 * Holds the class name of the view model as a Hilt map key, and the field of that type keeps the
 * class through shrinking.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.bulksale;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BulkSaleMileageViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.sale.bulksale.BulkSaleMileageViewModel";

  @KeepFieldType
  BulkSaleMileageViewModel keepFieldType;
}
