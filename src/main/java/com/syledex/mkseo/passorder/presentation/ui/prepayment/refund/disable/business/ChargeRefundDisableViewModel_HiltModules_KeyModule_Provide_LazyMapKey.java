/*
 * Holds the name of ChargeRefundDisableViewModel as a string map key; the typed field keeps the
 * view model class from being dropped by a shrinker.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChargeRefundDisableViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business.ChargeRefundDisableViewModel";

  @KeepFieldType
  ChargeRefundDisableViewModel keepFieldType;
}
