/*
 * Holds StoreHostedEventViewModel's fully qualified name as a string map key, tied to that class
 * by a typed field.
 */
package com.ralrarix.event.coupon.viewmodel;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreHostedEventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.event.coupon.viewmodel.StoreHostedEventViewModel";

  @KeepFieldType
  StoreHostedEventViewModel keepFieldType;
}
