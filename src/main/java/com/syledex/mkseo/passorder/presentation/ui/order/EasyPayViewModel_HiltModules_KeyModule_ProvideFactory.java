/*
 * Wraps KeyModule.provide in a Dagger Factory so the key-set entry for EasyPayViewModel can be
 * served as a Provider<Boolean>. With no state to hold, create returns one shared instance.
 * InstanceHolder builds that instance on first access.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import dagger.internal.Factory;

public final class EasyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EasyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EasyPayViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EasyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EasyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
