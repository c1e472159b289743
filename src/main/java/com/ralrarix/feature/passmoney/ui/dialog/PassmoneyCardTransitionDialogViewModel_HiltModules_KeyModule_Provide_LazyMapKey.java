/*
 * Holds PassmoneyCardTransitionDialogViewModel's qualified name as a static string key, plus a
 * typed field, so the annotations keep the string and the type linked.
 */
package com.ralrarix.feature.passmoney.ui.dialog;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PassmoneyCardTransitionDialogViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.passmoney.ui.dialog.PassmoneyCardTransitionDialogViewModel";

  @KeepFieldType
  PassmoneyCardTransitionDialogViewModel keepFieldType;
}
