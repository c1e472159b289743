package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WithdrawalReasonViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.account.withdrawal.WithdrawalReasonViewModel";

  @KeepFieldType
  WithdrawalReasonViewModel keepFieldType;
}
