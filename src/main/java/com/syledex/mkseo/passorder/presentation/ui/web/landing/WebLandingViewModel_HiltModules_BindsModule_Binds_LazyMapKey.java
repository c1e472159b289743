/*
 * WebLandingViewModel's class name as a string map key, so the map needs no loaded class; the
 * typed field keeps the named class.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class WebLandingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.web.landing.WebLandingViewModel";

  @KeepFieldType
  WebLandingViewModel keepFieldType;
}
