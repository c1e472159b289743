/*
 * Stores Share100EventOnBoardingViewModel's class name as a lazy map key string. The
 * @KeepFieldType field keeps that class's type referenced when shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class Share100EventOnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.event.share100.Share100EventOnBoardingViewModel";

  @KeepFieldType
  Share100EventOnBoardingViewModel keepFieldType;
}
