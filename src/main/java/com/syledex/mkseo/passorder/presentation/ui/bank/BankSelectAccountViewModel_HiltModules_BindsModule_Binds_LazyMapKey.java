package com.syledex.mkseo.passorder.presentation.ui.bank;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BankSelectAccountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.bank.BankSelectAccountViewModel";

  @KeepFieldType
  BankSelectAccountViewModel keepFieldType;
}
