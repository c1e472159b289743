/*
 * Supplies the key under which Hilt's lazy map finds PassMoneyPayMethodViewModel, given as a class
 * name string.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PassMoneyPayMethodViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod.PassMoneyPayMethodViewModel";

  /**
   * This field keeps the PassMoneyPayMethodViewModel type from being stripped.
   */
  @KeepFieldType
  PassMoneyPayMethodViewModel keepFieldType;
}
