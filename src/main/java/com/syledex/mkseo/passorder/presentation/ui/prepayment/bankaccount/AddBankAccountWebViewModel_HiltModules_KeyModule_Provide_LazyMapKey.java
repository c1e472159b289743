/*
 * Holds AddBankAccountWebViewModel's fully qualified name as a lazy map key string, and the
 * annotated field keeps the type so a renamed class still matches.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AddBankAccountWebViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount.AddBankAccountWebViewModel";

  @KeepFieldType
  AddBankAccountWebViewModel keepFieldType;
}
