/*
 * Holds the view model's class name as a Hilt map key string, and the annotated field keeps the
 * class and the string in step under shrinking.
 */
package com.ralrarix.feature.mileagemarket.ui.reservesale;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReservePostInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.mileagemarket.ui.reservesale.ReservePostInfoViewModel";

  @KeepFieldType
  ReservePostInfoViewModel keepFieldType;
}
