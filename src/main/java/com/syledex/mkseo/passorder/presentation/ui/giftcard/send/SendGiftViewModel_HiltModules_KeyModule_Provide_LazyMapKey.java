/*
 * Holds SendGiftViewModel's full class name as the lazy class key string for the key module, with
 * an annotated field keeping that class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class SendGiftViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.send.SendGiftViewModel";

  @KeepFieldType
  SendGiftViewModel keepFieldType;
}
