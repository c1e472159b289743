package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AlarmViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel.AlarmViewModel";

  @KeepFieldType
  AlarmViewModel keepFieldType;
}
