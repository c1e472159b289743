/*
 * Holds WithdrawalCautionCheckViewModel's fully qualified class name as a lazy map key, plus a
 * field of that type so the class is kept.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WithdrawalCautionCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalCautionCheckViewModel";

  @KeepFieldType
  WithdrawalCautionCheckViewModel keepFieldType;
}
