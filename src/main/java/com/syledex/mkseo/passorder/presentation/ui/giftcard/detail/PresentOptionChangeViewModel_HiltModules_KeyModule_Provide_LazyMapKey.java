/*
 * Holds the same PresentOptionChangeViewModel key string, kept in step with the class name when a
 * shrinker renames it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PresentOptionChangeViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.detail.PresentOptionChangeViewModel";

  @KeepFieldType
  PresentOptionChangeViewModel keepFieldType;
}
