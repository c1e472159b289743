/*
 * Factory for the key-set Boolean of MileagePurchaseViewModel. Both get and provide end in
 * KeyModule.provide, so every call returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import dagger.internal.Factory;

public final class MileagePurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileagePurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileagePurchaseViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the single INSTANCE is created when create() first touches this class, and every
   * later create() returns it.
   */
  private static final class InstanceHolder {
    private static final MileagePurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileagePurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
