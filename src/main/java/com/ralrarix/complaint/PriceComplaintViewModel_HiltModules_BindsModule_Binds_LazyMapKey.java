/*
 * Pairs PriceComplaintViewModel's class name, used as a lazy map key, with a field of that type
 * that keeps the class referenced.
 */
package com.ralrarix.complaint;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PriceComplaintViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.complaint.PriceComplaintViewModel";

  @KeepFieldType
  PriceComplaintViewModel keepFieldType;
}
