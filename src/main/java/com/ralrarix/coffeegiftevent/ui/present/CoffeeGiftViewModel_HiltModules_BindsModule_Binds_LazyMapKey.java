/*
 * Gives CoffeeGiftViewModel's fully qualified name as a string key, so Hilt's view model map can
 * hold the key without loading the class.
 */
package com.ralrarix.coffeegiftevent.ui.present;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel";

  @KeepFieldType
  CoffeeGiftViewModel keepFieldType;
}
