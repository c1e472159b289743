/*
 * Supplies KeyModule's key-set entry as a Dagger factory, returning true on every get. create
 * always hands back the one instance held in InstanceHolder.
 */
package com.ralrarix.feature.passmoney.ui;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassmoneyCardTransitionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Delegates through the static provide, so the value always comes from KeyModule.provide.
    return provide();
  }

  public static PassmoneyCardTransitionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassmoneyCardTransitionViewModel_HiltModules.KeyModule.provide();
  }

  // The instance is built when this holder class is first initialized, which the JVM does once, so
  // every create call returns the same object.
  private static final class InstanceHolder {
    private static final PassmoneyCardTransitionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassmoneyCardTransitionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
