/*
 * Pairs the fully qualified name of MenuSharingViewModel, as a string key, with a field typed as
 * that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.share;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MenuSharingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.store.share.MenuSharingViewModel";

  @KeepFieldType
  MenuSharingViewModel keepFieldType;
}
