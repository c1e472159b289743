/*
 * Keeps the view model's class name as a string map key; the annotations hold that string and the
 * class in step under shrinking.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NoneHiddenFriendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.friends.nonHidden.NoneHiddenFriendViewModel";

  @KeepFieldType
  NoneHiddenFriendViewModel keepFieldType;
}
