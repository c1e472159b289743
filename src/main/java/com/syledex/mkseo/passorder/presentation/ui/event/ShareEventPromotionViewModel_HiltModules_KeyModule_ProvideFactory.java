/*
 * Serves the key-set entry for ShareEventPromotionViewModel as a Factory of Boolean by delegating
 * to KeyModule.provide, which returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import dagger.internal.Factory;

public final class ShareEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true into a Boolean.
    return provide();
  }

  public static ShareEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the single shared instance, built lazily by the nested holder class.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareEventPromotionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ShareEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
