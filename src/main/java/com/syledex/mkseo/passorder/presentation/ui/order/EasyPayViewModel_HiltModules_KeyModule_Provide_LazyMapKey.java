/*
 * Names EasyPayViewModel as a string key for a lazily keyed map; the annotated field keeps that
 * class alive when code is shrunk.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class EasyPayViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.EasyPayViewModel";

  @KeepFieldType
  EasyPayViewModel keepFieldType;
}
