/*
 * Holds the same InducingPersonalInfoViewModel key string, kept in step with the class name when a
 * shrinker renames it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class InducingPersonalInfoViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.InducingPersonalInfoViewModel";

  @KeepFieldType
  InducingPersonalInfoViewModel keepFieldType;
}
