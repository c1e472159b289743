/*
 * Wraps the onboarding KeyModule's flag as a factory: create() hands out one shared instance, and
 * both get() and provide() return the module's constant true.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding;

import dagger.internal.Factory;

public final class MileageAutoSaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileageAutoSaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileageAutoSaleOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the single instance until create() first touches it, relying
   * on Java's lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final MileageAutoSaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageAutoSaleOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
