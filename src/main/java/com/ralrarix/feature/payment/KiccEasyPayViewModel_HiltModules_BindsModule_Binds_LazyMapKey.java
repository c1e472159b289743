/*
 * Keeps KiccEasyPayViewModel's qualified name as a static string key, annotated so the string and
 * the field type follow the class.
 */
package com.ralrarix.feature.payment;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class KiccEasyPayViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.payment.KiccEasyPayViewModel";

  @KeepFieldType
  KiccEasyPayViewModel keepFieldType;
}
