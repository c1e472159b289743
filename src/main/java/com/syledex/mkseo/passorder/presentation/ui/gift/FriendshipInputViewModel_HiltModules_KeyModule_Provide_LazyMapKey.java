/*
 * Gives the key module FriendshipInputViewModel's class name as a lazy map key, with a field
 * keeping the class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FriendshipInputViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.gift.FriendshipInputViewModel";

  @KeepFieldType
  FriendshipInputViewModel keepFieldType;
}
