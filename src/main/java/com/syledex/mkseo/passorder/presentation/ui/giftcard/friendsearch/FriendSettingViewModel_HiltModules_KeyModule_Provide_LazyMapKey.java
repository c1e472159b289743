/*
 * Holds the same FriendSettingViewModel key string, kept in step with the class name when a
 * shrinker renames it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FriendSettingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch.FriendSettingViewModel";

  @KeepFieldType
  FriendSettingViewModel keepFieldType;
}
