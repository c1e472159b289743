/*
 * Records AllStoreHostedEventViewModel's qualified class name as the binds module's lazy map key.
 * The @KeepFieldType field keeps that class referenced during shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AllStoreHostedEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.storehosted.AllStoreHostedEventViewModel";

  @KeepFieldType
  AllStoreHostedEventViewModel keepFieldType;
}
