/*
 * Supplies the same class name key for RefactoringLoginViewModel as the binds-side holder does.
 */
package com.syledex.mkseo.passorder.presentation.ui.login;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class RefactoringLoginViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * R8 rewrites this string if the class is renamed, keeping lookups working.
   */
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.login.RefactoringLoginViewModel";

  @KeepFieldType
  RefactoringLoginViewModel keepFieldType;
}
