/*
 * Puts OnBoardingViewModel's class name in a string map key; the annotations keep that string and
 * the class together through code shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OnBoardingViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.onboarding.OnBoardingViewModel";

  @KeepFieldType
  OnBoardingViewModel keepFieldType;
}
