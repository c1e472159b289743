/*
 * Holds SimpleCheckAuthCodeViewModel's fully qualified class name as a lazy map key, plus a field
 * of that type so the class is kept.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SimpleCheckAuthCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.account.code.SimpleCheckAuthCodeViewModel";

  @KeepFieldType
  SimpleCheckAuthCodeViewModel keepFieldType;
}
