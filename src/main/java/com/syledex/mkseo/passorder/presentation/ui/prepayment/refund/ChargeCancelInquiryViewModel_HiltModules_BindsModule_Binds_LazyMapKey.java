/*
 * Holds ChargeCancelInquiryViewModel's fully qualified name as a lazy map key string; the
 * annotated field keeps that class's type through shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChargeCancelInquiryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.ChargeCancelInquiryViewModel";

  @KeepFieldType
  ChargeCancelInquiryViewModel keepFieldType;
}
