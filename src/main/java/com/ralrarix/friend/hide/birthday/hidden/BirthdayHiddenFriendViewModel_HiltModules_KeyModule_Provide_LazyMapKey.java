/*
 * Map key for the same view model as the Binds variant: its full class name as a string, with a
 * typed field keeping the class.
 */
package com.ralrarix.friend.hide.birthday.hidden;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class BirthdayHiddenFriendViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.birthday.hidden.BirthdayHiddenFriendViewModel";

  @KeepFieldType
  BirthdayHiddenFriendViewModel keepFieldType;
}
