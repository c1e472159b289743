/*
 * Holds the fully qualified OrderPollingViewModel class name as a string key; the typed field
 * keeps that class directly referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OrderPollingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.polling.OrderPollingViewModel";

  @KeepFieldType
  OrderPollingViewModel keepFieldType;
}
