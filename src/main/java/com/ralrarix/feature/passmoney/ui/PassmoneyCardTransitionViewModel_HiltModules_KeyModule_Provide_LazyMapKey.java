/*
 * Keeps PassmoneyCardTransitionViewModel's full class name as a key string, and keepFieldType
 * holds a typed reference so the shrinker retains the class the string names.
 */
package com.ralrarix.feature.passmoney.ui;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PassmoneyCardTransitionViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.passmoney.ui.PassmoneyCardTransitionViewModel";

  @KeepFieldType
  PassmoneyCardTransitionViewModel keepFieldType;
}
