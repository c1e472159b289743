/*
 * Gives the key module MyNotifyViewModel's fully qualified name as a string. The typed field keeps
 * that class tied to the name.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MyNotifyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.main.mynotify.MyNotifyViewModel";

  @KeepFieldType
  MyNotifyViewModel keepFieldType;
}
