/*
 * Stores ReceiptEventPushViewModel's fully qualified name as a lazy class map key; the typed field
 * keeps that class referenced.
 */
package com.ralrarix.receiptevent.push;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReceiptEventPushViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.receiptevent.push.ReceiptEventPushViewModel";

  @KeepFieldType
  ReceiptEventPushViewModel keepFieldType;
}
