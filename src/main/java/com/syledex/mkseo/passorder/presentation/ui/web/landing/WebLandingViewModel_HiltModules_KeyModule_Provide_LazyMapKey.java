/*
 * WebLandingViewModel's class name as a string map key; the typed field keeps the named class, so
 * the string and the class stay matched.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WebLandingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingViewModel";

  @KeepFieldType
  WebLandingViewModel keepFieldType;
}
