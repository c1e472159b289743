/*
 * Holds FavoriteViewModel's qualified class name as a lazy map key, and the annotations keep the
 * string and the field's type in step under shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class FavoriteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.main.FavoriteViewModel";

  @KeepFieldType
  FavoriteViewModel keepFieldType;
}
