/*
 * Supplies Store100PriceDiscountEventViewModel's fully qualified name as a lazy map key string,
 * with a typed field that keeps the class referenced too.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.event;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Store100PriceDiscountEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.event.Store100PriceDiscountEventViewModel";

  @KeepFieldType
  Store100PriceDiscountEventViewModel keepFieldType;
}
