/*
 * Holds ShareEventPromotionViewModel's class name as a string key that a shrinker updates on
 * renaming, while the typed field keeps the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class ShareEventPromotionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.ShareEventPromotionViewModel";

  @KeepFieldType
  ShareEventPromotionViewModel keepFieldType;
}
