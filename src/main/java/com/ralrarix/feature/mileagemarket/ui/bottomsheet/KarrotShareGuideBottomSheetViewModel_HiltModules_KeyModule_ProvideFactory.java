/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, so every get returns true by
 * delegating through the static provide method.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import dagger.internal.Factory;

public final class KarrotShareGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KarrotShareGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KarrotShareGuideBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A lazily initialized, stateless singleton that create hands out on every call.
   */
  private static final class InstanceHolder {
    private static final KarrotShareGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KarrotShareGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
