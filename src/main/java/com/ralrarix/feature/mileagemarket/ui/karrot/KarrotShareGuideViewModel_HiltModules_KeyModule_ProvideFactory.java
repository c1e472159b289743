/*
 * Exposes KarrotShareGuideViewModel_HiltModules.KeyModule's constant true as a Dagger
 * Factory<Boolean>. get and the static provide both delegate to KeyModule.provide, and create
 * returns a single shared instance.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot;

import dagger.internal.Factory;

public final class KarrotShareGuideViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KarrotShareGuideViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KarrotShareGuideViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once and only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final KarrotShareGuideViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KarrotShareGuideViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
