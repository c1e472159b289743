/*
 * Holds SearchEventAvailableStoreViewModel's class name as a string map key, which a shrinker
 * rewrites on renaming, while the field keeps the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SearchEventAvailableStoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.SearchEventAvailableStoreViewModel";

  @KeepFieldType
  SearchEventAvailableStoreViewModel keepFieldType;
}
