/*
 * Stores LaunchRequestViewModel's class name as a lazy map key string, and the typed field keeps
 * that class from being stripped or renamed apart from the string.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class LaunchRequestViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.launchrequest.LaunchRequestViewModel";

  @KeepFieldType
  LaunchRequestViewModel keepFieldType;
}
