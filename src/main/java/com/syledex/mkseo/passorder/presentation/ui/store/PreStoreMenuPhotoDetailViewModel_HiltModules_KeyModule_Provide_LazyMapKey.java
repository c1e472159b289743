/*
 * Keeps PreStoreMenuPhotoDetailViewModel's class name as a key string, with annotations keeping it
 * matched to the class when the build shrinks code.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PreStoreMenuPhotoDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.PreStoreMenuPhotoDetailViewModel";

  @KeepFieldType
  PreStoreMenuPhotoDetailViewModel keepFieldType;
}
