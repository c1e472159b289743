/*
 * Holds CallOrderEventFragmentViewModel's class name as a string map key; the annotations keep the
 * string matching a renamed class and keep the class itself.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CallOrderEventFragmentViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.callorder.CallOrderEventFragmentViewModel";

  @KeepFieldType
  CallOrderEventFragmentViewModel keepFieldType;
}
