/*
 * Holds ImPasserViewModel's fully qualified name as a lazy class key, with a typed field that
 * keeps that class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ImPasserViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.main.ImPasserViewModel";

  @KeepFieldType
  ImPasserViewModel keepFieldType;
}
