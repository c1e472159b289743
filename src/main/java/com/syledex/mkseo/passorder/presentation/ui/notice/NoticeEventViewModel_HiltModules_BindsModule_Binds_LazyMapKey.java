/*
 * Names NoticeEventViewModel as a string map key; the annotations let a code shrinker rename the
 * string with the class and keep it.
 */
package com.syledex.mkseo.passorder.presentation.ui.notice;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NoticeEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.notice.NoticeEventViewModel";

  @KeepFieldType
  NoticeEventViewModel keepFieldType;
}
