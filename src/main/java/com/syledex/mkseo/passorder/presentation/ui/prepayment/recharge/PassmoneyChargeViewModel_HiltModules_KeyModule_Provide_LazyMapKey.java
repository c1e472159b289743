/*
 * Holds PassmoneyChargeViewModel's name as a lazy map key string, with the string and the kept
 * field type marked so renaming stays consistent.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PassmoneyChargeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.PassmoneyChargeViewModel";

  @KeepFieldType
  PassmoneyChargeViewModel keepFieldType;
}
