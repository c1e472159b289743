/*
 * Holds Share100EventViewModel's qualified name as the binds module's lazy map key. The annotated
 * field keeps that type referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Share100EventViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventViewModel";

  @KeepFieldType
  Share100EventViewModel keepFieldType;
}
