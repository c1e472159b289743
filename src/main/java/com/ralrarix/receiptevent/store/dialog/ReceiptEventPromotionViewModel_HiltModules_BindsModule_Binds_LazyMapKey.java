/*
 * Holds ReceiptEventPromotionViewModel's fully qualified name as a lazy class map key, with a
 * field of that type that keeps the class referenced.
 */
package com.ralrarix.receiptevent.store.dialog;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReceiptEventPromotionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.receiptevent.store.dialog.ReceiptEventPromotionViewModel";

  @KeepFieldType
  ReceiptEventPromotionViewModel keepFieldType;
}
