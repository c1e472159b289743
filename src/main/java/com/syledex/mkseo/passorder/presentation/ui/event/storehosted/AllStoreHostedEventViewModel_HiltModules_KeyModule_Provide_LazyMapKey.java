/*
 * Provides the key module's lazy map key string for AllStoreHostedEventViewModel, with a typed
 * field that keeps the class referenced during shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AllStoreHostedEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventViewModel";

  @KeepFieldType
  AllStoreHostedEventViewModel keepFieldType;
}
