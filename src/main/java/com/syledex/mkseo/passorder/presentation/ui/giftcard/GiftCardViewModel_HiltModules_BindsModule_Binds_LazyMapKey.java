/*
 * Records GiftCardViewModel's class name as a string key; the annotations let code shrinking
 * rename the string with the class and keep its type.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GiftCardViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.GiftCardViewModel";

  @KeepFieldType
  GiftCardViewModel keepFieldType;
}
