/*
 * Gives the key module DeletedMileagePostViewModel's fully qualified name as a string. The typed
 * field keeps that class tied to the name.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class DeletedMileagePostViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.mileagemarket.DeletedMileagePostViewModel";

  @KeepFieldType
  DeletedMileagePostViewModel keepFieldType;
}
