/*
 * Holds PrepaymentHistoryViewModel's class name as a Dagger lazy class-key string, and the
 * annotations make code shrinkers keep that type and the matching string.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PrepaymentHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.PrepaymentHistoryViewModel";

  @KeepFieldType
  PrepaymentHistoryViewModel keepFieldType;
}
