/*
 * Stores the LocationNicknameInputViewModel class name as a string key, and its typed field keeps
 * the named class referenced alongside it.
 */
package com.ralrarix.feature.location.bottomsheet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LocationNicknameInputViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.location.bottomsheet.LocationNicknameInputViewModel";

  @KeepFieldType
  LocationNicknameInputViewModel keepFieldType;
}
