/*
 * Lazy map key string for LocationListViewModel; the typed field keeps the named class from being
 * removed apart from the string.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationListViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationListViewModel";

  @KeepFieldType
  LocationListViewModel keepFieldType;
}
