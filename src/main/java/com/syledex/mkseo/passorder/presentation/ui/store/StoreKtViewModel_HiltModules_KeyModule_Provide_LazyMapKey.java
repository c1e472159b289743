/*
 * Stores StoreKtViewModel's class name as a key string; the annotations keep that string and the
 * class in step when code is shrunk.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class StoreKtViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.StoreKtViewModel";

  @KeepFieldType
  StoreKtViewModel keepFieldType;
}
