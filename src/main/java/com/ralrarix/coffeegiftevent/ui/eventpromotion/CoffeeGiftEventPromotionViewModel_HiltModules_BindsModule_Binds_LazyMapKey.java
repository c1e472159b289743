/*
 * Keeps CoffeeGiftEventPromotionViewModel's fully qualified class name in a public static string,
 * next to a field typed as that class.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftEventPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.eventpromotion.CoffeeGiftEventPromotionViewModel";

  @KeepFieldType
  CoffeeGiftEventPromotionViewModel keepFieldType;
}
