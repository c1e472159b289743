/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for PayViewModel can be handed
 * out as a Provider<Boolean>. The factory is stateless, so create returns one shared instance.
 * InstanceHolder creates that instance on first use.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import dagger.internal.Factory;

public final class PayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
