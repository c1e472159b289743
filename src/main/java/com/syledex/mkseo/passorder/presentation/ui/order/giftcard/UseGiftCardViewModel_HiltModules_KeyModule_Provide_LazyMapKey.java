/*
 * Holds UseGiftCardViewModel's fully qualified name as a string class key, identical to the string
 * in the BindsModule key class.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.giftcard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class UseGiftCardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.order.giftcard.UseGiftCardViewModel";

  @KeepFieldType
  UseGiftCardViewModel keepFieldType;
}
