/*
 * Holds RefundResultViewModel's fully qualified name as a lazy map key string; the annotations
 * keep the string and field type in step.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RefundResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.RefundResultViewModel";

  @KeepFieldType
  RefundResultViewModel keepFieldType;
}
