/*
 * String form of the lazy class key for CoffeeGiftMessageViewModel in Hilt's view model map; the
 * typed field keeps the class referenced alongside it.
 */
package com.ralrarix.coffeegiftevent.ui.present.message;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftMessageViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.present.message.CoffeeGiftMessageViewModel";

  @KeepFieldType
  CoffeeGiftMessageViewModel keepFieldType;
}
