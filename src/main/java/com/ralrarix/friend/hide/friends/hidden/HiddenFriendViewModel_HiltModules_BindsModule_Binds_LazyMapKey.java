/*
 * Keeps the view model's class name as a string map key; the annotations keep that string matched
 * to the class under shrinking.
 */
package com.ralrarix.friend.hide.friends.hidden;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class HiddenFriendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.friends.hidden.HiddenFriendViewModel";

  @KeepFieldType
  HiddenFriendViewModel keepFieldType;
}
