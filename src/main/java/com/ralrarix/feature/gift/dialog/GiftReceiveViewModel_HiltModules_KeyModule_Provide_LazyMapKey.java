/*
 * Gives the GiftReceiveViewModel class name as a string key, paired with a field of that type so
 * the class stays referenced.
 */
package com.ralrarix.feature.gift.dialog;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class GiftReceiveViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.gift.dialog.GiftReceiveViewModel";

  @KeepFieldType
  GiftReceiveViewModel keepFieldType;
}
