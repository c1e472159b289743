/*
 * Holds NicePayPinChangeWebViewModel's fully qualified name as a lazy map key string; the
 * annotations let shrinking keep the string and the class in step.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NicePayPinChangeWebViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge.NicePayPinChangeWebViewModel";

  @KeepFieldType
  NicePayPinChangeWebViewModel keepFieldType;
}
