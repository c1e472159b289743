/*
 * Holds AddBankAccountViewModel's class name as a Dagger lazy class-key string, and the
 * annotations make code shrinkers keep that type and the matching string.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddBankAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountViewModel";

  @KeepFieldType
  AddBankAccountViewModel keepFieldType;
}
