/*
 * Gives Dagger's lazy class-key map the name of RefundViewModel as a string; the annotations let a
 * shrinker keep the name and the class in step.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RefundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business.RefundViewModel";

  @KeepFieldType
  RefundViewModel keepFieldType;
}
