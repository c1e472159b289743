/*
 * Holds NaverReviewEventViewModel's class name as a string map key; the annotations let a shrinker
 * rename the string with the class and keep that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class NaverReviewEventViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.callorder.NaverReviewEventViewModel";

  @KeepFieldType
  NaverReviewEventViewModel keepFieldType;
}
