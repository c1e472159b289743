/*
 * Exposes ChargeRefundViewModel's qualified class name as a lazy map key string that a shrinker
 * rewrites together with the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ChargeRefundViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business.ChargeRefundViewModel";

  @KeepFieldType
  ChargeRefundViewModel keepFieldType;
}
