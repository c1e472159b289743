/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean for the OrderPollingViewModel
 * key-set entry. get and provide both delegate to the module.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling;

import dagger.internal.Factory;

public final class OrderPollingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OrderPollingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OrderPollingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared, stateless factory, created lazily when create is first called.
   */
  private static final class InstanceHolder {
    private static final OrderPollingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OrderPollingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
