/*
 * Holds the fully qualified name of CoffeeGiftOnBoardingViewModel as a string, paired with a
 * package-private field typed as that view model.
 */
package com.ralrarix.coffeegiftevent.ui.onboarding;

import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
public final class CoffeeGiftOnBoardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static String lazyClassKeyName = "com.ralrarix.coffeegiftevent.ui.onboarding.CoffeeGiftOnBoardingViewModel";

  @KeepFieldType
  CoffeeGiftOnBoardingViewModel keepFieldType;
}
