/*
 * Lazy class key string for LocationSelectFromMapViewModel; the typed field keeps the named class
 * from being removed apart from its string.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationSelectFromMapViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.locationselect.LocationSelectFromMapViewModel";

  @KeepFieldType
  LocationSelectFromMapViewModel keepFieldType;
}
