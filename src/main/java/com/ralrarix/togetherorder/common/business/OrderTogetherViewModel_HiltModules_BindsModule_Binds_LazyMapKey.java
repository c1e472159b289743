/*
 * Holds OrderTogetherViewModel's fully qualified name as a lazy class map key, with a field of
 * that type that keeps the class referenced by the key.
 */
package com.ralrarix.togetherorder.common.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OrderTogetherViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.togetherorder.common.business.OrderTogetherViewModel";

  @KeepFieldType
  OrderTogetherViewModel keepFieldType;
}
