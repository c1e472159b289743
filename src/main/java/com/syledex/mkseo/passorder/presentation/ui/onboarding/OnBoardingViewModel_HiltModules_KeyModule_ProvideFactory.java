/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for OnBoardingViewModel can be
 * given wherever a Provider<Boolean> is wanted. The factory is stateless, so create returns one
 * shared instance. InstanceHolder builds that instance the first time it is reached.
 */
package com.syledex.mkseo.passorder.presentation.ui.onboarding;

import dagger.internal.Factory;

public final class OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
