/*
 * Stores the view model's class name as a string map key, and the annotations keep string and
 * class matched under shrinking.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NoneHiddenFriendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.friends.nonHidden.NoneHiddenFriendViewModel";

  @KeepFieldType
  NoneHiddenFriendViewModel keepFieldType;
}
