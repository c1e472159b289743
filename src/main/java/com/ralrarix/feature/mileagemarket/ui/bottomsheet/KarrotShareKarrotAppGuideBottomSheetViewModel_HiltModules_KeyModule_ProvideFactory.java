/*
 * Adapts KeyModule.provide into a Dagger Factory of Boolean. get always returns true, and the
 * factory itself is a shared, stateless instance.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import dagger.internal.Factory;

public final class KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Takes no providers, so every call returns the same holder instance.
   */
  public static KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization builds this instance lazily and only once.
   */
  private static final class InstanceHolder {
    private static final KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
