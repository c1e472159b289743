/*
 * Holds StoreOpenNotificationViewModel's fully qualified class name as a string map key; the typed
 * field keeps that class referenced here.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreOpenNotificationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.StoreOpenNotificationViewModel";

  @KeepFieldType
  StoreOpenNotificationViewModel keepFieldType;
}
