/*
 * Supplies the key under which Hilt's lazy map finds CashReceiptViewModel, given as a class name
 * string.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CashReceiptViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt.CashReceiptViewModel";

  /**
   * This field keeps the CashReceiptViewModel type from being stripped.
   */
  @KeepFieldType
  CashReceiptViewModel keepFieldType;
}
