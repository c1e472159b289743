/*
 * Pairs the fully qualified name of MenuOptionSelectViewModel, as a string key, with a field typed
 * as that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MenuOptionSelectViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.menu.MenuOptionSelectViewModel";

  @KeepFieldType
  MenuOptionSelectViewModel keepFieldType;
}
