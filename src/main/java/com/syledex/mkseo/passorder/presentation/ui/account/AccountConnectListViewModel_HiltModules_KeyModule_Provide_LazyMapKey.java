/*
 * Holds the view model's full class name as a string map key that a code shrinker can rename
 * together with the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AccountConnectListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.account.AccountConnectListViewModel";

  @KeepFieldType
  AccountConnectListViewModel keepFieldType;
}
