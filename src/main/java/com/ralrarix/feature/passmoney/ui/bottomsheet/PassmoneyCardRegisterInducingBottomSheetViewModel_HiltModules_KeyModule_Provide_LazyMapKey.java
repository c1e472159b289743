/*
 * Key string naming PassmoneyCardRegisterInducingBottomSheetViewModel. keepFieldType keeps a typed
 * reference so the shrinker retains the class, and @IdentifierNameString keeps the string matching
 * its name.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class PassmoneyCardRegisterInducingBottomSheetViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.feature.passmoney.ui.bottomsheet.PassmoneyCardRegisterInducingBottomSheetViewModel";

  @KeepFieldType
  PassmoneyCardRegisterInducingBottomSheetViewModel keepFieldType;
}
