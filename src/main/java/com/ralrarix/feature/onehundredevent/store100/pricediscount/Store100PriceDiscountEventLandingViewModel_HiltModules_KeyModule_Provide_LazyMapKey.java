/*
 * Gives Hilt this view model's class name as a string map key, and the annotations let the
 * shrinker update the string whenever it renames the class it keeps.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Store100PriceDiscountEventLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.onehundredevent.store100.pricediscount.Store100PriceDiscountEventLandingViewModel";

  @KeepFieldType
  Store100PriceDiscountEventLandingViewModel keepFieldType;
}
