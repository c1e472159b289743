/*
 * Holds OrderCashReceiptViewModel's fully qualified name as a string class key, the same string
 * the BindsModule key class for it carries.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OrderCashReceiptViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.cashreceipt.OrderCashReceiptViewModel";

  @KeepFieldType
  OrderCashReceiptViewModel keepFieldType;
}
