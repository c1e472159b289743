/*
 * Holds AffiliatedStoreViewModel's fully qualified name as a string map key, and its typed field
 * keeps a direct reference to that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class AffiliatedStoreViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.personalinfo.AffiliatedStoreViewModel";

  @KeepFieldType
  AffiliatedStoreViewModel keepFieldType;
}
