/*
 * Text form of the LazyClassKey on KeyModule.provide, naming MenuPriceComplaintViewModel; the
 * typed field keeps that class referenced.
 */
package com.ralrarix.complaint.menu;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MenuPriceComplaintViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.complaint.menu.MenuPriceComplaintViewModel";

  @KeepFieldType
  MenuPriceComplaintViewModel keepFieldType;
}
