/*
 * Holds FriendInviteViewModel's full class name as the lazy class key string for the binds module,
 * with an annotated field keeping that class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FriendInviteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.invite.FriendInviteViewModel";

  @KeepFieldType
  FriendInviteViewModel keepFieldType;
}
