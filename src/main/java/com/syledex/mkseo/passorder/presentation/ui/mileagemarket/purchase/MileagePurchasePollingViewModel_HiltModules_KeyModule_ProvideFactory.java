/*
 * Supplies the key-set Boolean for MileagePurchasePollingViewModel by delegating to
 * KeyModule.provide, through one shared factory instance that holds no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import dagger.internal.Factory;

public final class MileagePurchasePollingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileagePurchasePollingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileagePurchasePollingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on the first create() call, and every later call
   * returns that same object.
   */
  private static final class InstanceHolder {
    private static final MileagePurchasePollingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileagePurchasePollingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
