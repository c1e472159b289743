/*
 * Exposes the KeyModule boolean for InducingPersonalInfoViewModel as a Factory. Every caller gets
 * one shared, lazily created instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import dagger.internal.Factory;

public final class InducingPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InducingPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates straight to KeyModule.provide, so the result is always true.
   */
  public static boolean provide() {
    return InducingPersonalInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * INSTANCE is created the first time create loads this holder class, and later calls return
     * the same object.
     */
    private static final InducingPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InducingPersonalInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
