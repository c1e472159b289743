/*
 * Key-module counterpart giving CompleteOrderTogetherViewModel's fully qualified name as a lazy
 * class key, with a field of that type that keeps the class referenced.
 */
package com.ralrarix.togetherorder.complete.business;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CompleteOrderTogetherViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.togetherorder.complete.business.CompleteOrderTogetherViewModel";

  @KeepFieldType
  CompleteOrderTogetherViewModel keepFieldType;
}
