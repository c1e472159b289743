/*
 * Holds the fully qualified AutoPrepaymentResultViewModel class name as a string key; the typed
 * field keeps that class directly referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AutoPrepaymentResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.AutoPrepaymentResultViewModel";

  @KeepFieldType
  AutoPrepaymentResultViewModel keepFieldType;
}
