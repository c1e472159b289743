/*
 * Holds SendThanksGiftCardViewModel's fully qualified name as a key string, which a shrinker
 * rewrites if it renames that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SendThanksGiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.card.SendThanksGiftCardViewModel";

  @KeepFieldType
  SendThanksGiftCardViewModel keepFieldType;
}
