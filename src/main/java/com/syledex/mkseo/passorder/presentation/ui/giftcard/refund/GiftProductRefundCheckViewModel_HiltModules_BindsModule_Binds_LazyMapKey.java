/*
 * Holds GiftProductRefundCheckViewModel's full class name as the lazy class key string for the
 * binds module, plus an annotated field of that type that keeps the class referenced.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GiftProductRefundCheckViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.refund.GiftProductRefundCheckViewModel";

  @KeepFieldType
  GiftProductRefundCheckViewModel keepFieldType;
}
