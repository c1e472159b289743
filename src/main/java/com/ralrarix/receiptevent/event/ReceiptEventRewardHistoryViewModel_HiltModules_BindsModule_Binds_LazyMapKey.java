/*
 * Stores the view model's class name as a map key string; the annotations keep that string and the
 * class matched under shrinking.
 */
package com.ralrarix.receiptevent.event;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ReceiptEventRewardHistoryViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.receiptevent.event.ReceiptEventRewardHistoryViewModel";

  @KeepFieldType
  ReceiptEventRewardHistoryViewModel keepFieldType;
}
