/*
 * Holds CoffeeGiftPersonalPopupViewModel's fully qualified name as the string form of a lazy class
 * key, with a typed field that keeps the class referenced.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftPersonalPopupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.personalpopup.CoffeeGiftPersonalPopupViewModel";

  @KeepFieldType
  CoffeeGiftPersonalPopupViewModel keepFieldType;
}
