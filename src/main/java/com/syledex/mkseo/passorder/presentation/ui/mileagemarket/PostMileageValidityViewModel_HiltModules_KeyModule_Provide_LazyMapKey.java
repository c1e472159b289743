/*
 * Holds PostMileageValidityViewModel's full class name as a map key string, which a code shrinker
 * rewrites if it renames the class; the annotated field keeps that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PostMileageValidityViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.mileagemarket.PostMileageValidityViewModel";

  @KeepFieldType
  PostMileageValidityViewModel keepFieldType;
}
