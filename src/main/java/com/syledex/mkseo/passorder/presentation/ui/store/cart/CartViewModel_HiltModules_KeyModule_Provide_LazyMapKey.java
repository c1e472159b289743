/*
 * Supplies CartViewModel's fully qualified name as a lazy map key string, with a typed field
 * keeping the class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.cart;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CartViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.cart.CartViewModel";

  @KeepFieldType
  CartViewModel keepFieldType;
}
