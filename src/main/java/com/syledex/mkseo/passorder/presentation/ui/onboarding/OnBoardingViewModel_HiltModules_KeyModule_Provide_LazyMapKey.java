/*
 * Names OnBoardingViewModel as a string key for a lazily keyed map; the annotated field keeps that
 * class present through code shrinking.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class OnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.syledex.mkseo.passorder.presentation.ui.onboarding.OnBoardingViewModel";

  @KeepFieldType
  OnBoardingViewModel keepFieldType;
}
