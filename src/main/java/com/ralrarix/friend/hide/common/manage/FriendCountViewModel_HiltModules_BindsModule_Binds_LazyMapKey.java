/*
 * Holds the view model's class name as a string map key; the annotations keep string and class
 * matched under shrinking.
 */
package com.ralrarix.friend.hide.common.manage;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FriendCountViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.friend.hide.common.manage.FriendCountViewModel";

  @KeepFieldType
  FriendCountViewModel keepFieldType;
}
