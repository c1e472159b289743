/*
 * Holds RegisterVerifyViewModel's fully qualified class name as a lazy map key, plus a field of
 * that type so the class is kept.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RegisterVerifyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.account.RegisterVerifyViewModel";

  @KeepFieldType
  RegisterVerifyViewModel keepFieldType;
}
