package com.syledex.mkseo.passorder.presentation.ui.configure.push;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PushViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.configure.push.PushViewModel";

  @KeepFieldType
  PushViewModel keepFieldType;
}
