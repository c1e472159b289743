/*
 * Class-name key for Hilt's lazy view-model map; the string may be rewritten by a shrinker, while
 * the typed field keeps the class.
 */
package com.ralrarix.feature.search.ui.autocomplete;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AutoCompleteViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.search.ui.autocomplete.AutoCompleteViewModel";

  @KeepFieldType
  AutoCompleteViewModel keepFieldType;
}
