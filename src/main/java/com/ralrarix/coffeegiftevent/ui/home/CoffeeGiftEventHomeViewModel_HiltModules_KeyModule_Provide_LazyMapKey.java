/*
 * Holds the fully qualified name of CoffeeGiftEventHomeViewModel in a string, next to a
 * package-private field typed as it.
 */
package com.ralrarix.coffeegiftevent.ui.home;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftEventHomeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.home.CoffeeGiftEventHomeViewModel";

  @KeepFieldType
  CoffeeGiftEventHomeViewModel keepFieldType;
}
