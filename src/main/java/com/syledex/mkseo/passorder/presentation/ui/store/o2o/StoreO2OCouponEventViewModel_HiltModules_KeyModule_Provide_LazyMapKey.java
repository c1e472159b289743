/*
 * Holds StoreO2OCouponEventViewModel's fully qualified class name as a string key, next to a field
 * typed as that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreO2OCouponEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.o2o.StoreO2OCouponEventViewModel";

  @KeepFieldType
  StoreO2OCouponEventViewModel keepFieldType;
}
