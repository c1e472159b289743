/*
 * Holds RemittanceResultViewModel's full class name as a map key string, which a code shrinker
 * rewrites if it renames the class; the annotated field keeps that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RemittanceResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook.RemittanceResultViewModel";

  @KeepFieldType
  RemittanceResultViewModel keepFieldType;
}
