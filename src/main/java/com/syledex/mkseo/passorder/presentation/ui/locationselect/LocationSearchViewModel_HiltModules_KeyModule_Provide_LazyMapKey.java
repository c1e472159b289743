/*
 * Stores LocationSearchViewModel's qualified name as a lazy class key, and the typed field keeps
 * that class in step with the string.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSearchViewModel";

  @KeepFieldType
  LocationSearchViewModel keepFieldType;
}
