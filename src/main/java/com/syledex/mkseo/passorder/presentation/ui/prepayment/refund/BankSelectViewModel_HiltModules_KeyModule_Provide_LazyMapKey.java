/*
 * Holds BankSelectViewModel's name as a lazy map key string, with a field typed to that class so
 * shrinking keeps the type.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BankSelectViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.BankSelectViewModel";

  @KeepFieldType
  BankSelectViewModel keepFieldType;
}
