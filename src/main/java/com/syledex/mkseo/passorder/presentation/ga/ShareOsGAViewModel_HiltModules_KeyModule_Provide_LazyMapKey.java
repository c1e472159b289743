/*
 * The string gives ShareOsGAViewModel's fully qualified name as its key-module lazy map key, and
 * the field keeps the type referenced.
 */
package com.syledex.mkseo.passorder.presentation.ga;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ShareOsGAViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ga.ShareOsGAViewModel";

  @KeepFieldType
  ShareOsGAViewModel keepFieldType;
}
