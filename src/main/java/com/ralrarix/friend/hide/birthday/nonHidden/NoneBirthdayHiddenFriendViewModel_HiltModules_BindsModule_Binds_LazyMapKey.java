/*
 * Stores the view model's class name as a map key string, which the annotations keep matched to
 * the class through code shrinking.
 */
package com.ralrarix.friend.hide.birthday.nonHidden;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NoneBirthdayHiddenFriendViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.birthday.nonHidden.NoneBirthdayHiddenFriendViewModel";

  @KeepFieldType
  NoneBirthdayHiddenFriendViewModel keepFieldType;
}
