/*
 * Stores FriendshipLoadingViewModel's qualified name as the binds module's lazy map key, and keeps
 * the type referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FriendshipLoadingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipLoadingViewModel";

  @KeepFieldType
  FriendshipLoadingViewModel keepFieldType;
}
