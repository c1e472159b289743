/*
 * Holds GiftCardCodeViewModel's fully qualified name as a key string, which a shrinker rewrites if
 * it renames that class.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GiftCardCodeViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard.GiftCardCodeViewModel";

  @KeepFieldType
  GiftCardCodeViewModel keepFieldType;
}
