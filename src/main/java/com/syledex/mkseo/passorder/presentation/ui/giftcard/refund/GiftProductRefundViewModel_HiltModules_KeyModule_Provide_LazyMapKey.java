/*
 * Holds GiftProductRefundViewModel's full class name as the lazy class key string for the key
 * module, with an annotated field of that type keeping the class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GiftProductRefundViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundViewModel";

  @KeepFieldType
  GiftProductRefundViewModel keepFieldType;
}
