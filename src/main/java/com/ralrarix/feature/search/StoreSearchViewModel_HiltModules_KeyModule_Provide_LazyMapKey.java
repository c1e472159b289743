/*
 * String key naming the view model for Hilt's lazy map; the annotated field keeps the class
 * reachable under shrinking.
 */
package com.ralrarix.feature.search;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreSearchViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.search.StoreSearchViewModel";

  @KeepFieldType
  StoreSearchViewModel keepFieldType;
}
