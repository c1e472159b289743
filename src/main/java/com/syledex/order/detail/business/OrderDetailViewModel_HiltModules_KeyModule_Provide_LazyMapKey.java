/*
 * OrderDetailViewModel's class name as a string map key; the typed field keeps the named class, so
 * the two stay matched.
 */
package com.syledex.order.detail.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OrderDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.order.detail.business.OrderDetailViewModel";

  @KeepFieldType
  OrderDetailViewModel keepFieldType;
}
