/*
 * Dagger factory for the key-set entry. get() boxes the true returned by KeyModule.provide, and
 * create() always hands out one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class PayResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers building the instance until create() first reads it, and class
   * initialization makes that construction happen once.
   */
  private static final class InstanceHolder {
    private static final PayResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
