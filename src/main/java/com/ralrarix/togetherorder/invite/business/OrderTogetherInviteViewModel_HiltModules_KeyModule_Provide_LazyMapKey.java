/*
 * Provides the invite view model's class name as a string key; the annotated field keeps that
 * class referenced when names are shrunk.
 */
package com.ralrarix.togetherorder.invite.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OrderTogetherInviteViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.togetherorder.invite.business.OrderTogetherInviteViewModel";

  @KeepFieldType
  OrderTogetherInviteViewModel keepFieldType;
}
