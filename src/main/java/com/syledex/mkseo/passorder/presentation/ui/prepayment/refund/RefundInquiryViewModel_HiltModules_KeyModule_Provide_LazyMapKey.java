/*
 * Holds RefundInquiryViewModel's name as a lazy map key string, marked so a renamed class and its
 * key string stay consistent.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RefundInquiryViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundInquiryViewModel";

  @KeepFieldType
  RefundInquiryViewModel keepFieldType;
}
