/*
 * Gives the key module ReceiptEventStoresViewModel's name as a lazy class key; the typed field
 * keeps that class referenced.
 */
package com.ralrarix.receiptevent.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReceiptEventStoresViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.receiptevent.store.ReceiptEventStoresViewModel";

  @KeepFieldType
  ReceiptEventStoresViewModel keepFieldType;
}
