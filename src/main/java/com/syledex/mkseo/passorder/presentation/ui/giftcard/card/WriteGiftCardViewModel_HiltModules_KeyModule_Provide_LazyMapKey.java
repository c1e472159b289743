/*
 * Holds the same WriteGiftCardViewModel key string, kept in step with the class name when a
 * shrinker renames it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WriteGiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.card.WriteGiftCardViewModel";

  @KeepFieldType
  WriteGiftCardViewModel keepFieldType;
}
