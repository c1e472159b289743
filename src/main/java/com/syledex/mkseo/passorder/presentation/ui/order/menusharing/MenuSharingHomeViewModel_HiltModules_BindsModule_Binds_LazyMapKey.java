/*
 * Holds MenuSharingHomeViewModel's fully qualified name as a string map key, and its typed field
 * keeps a direct reference to that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class MenuSharingHomeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.menusharing.MenuSharingHomeViewModel";

  @KeepFieldType
  MenuSharingHomeViewModel keepFieldType;
}
