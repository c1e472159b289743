/*
 * Wraps KeyModule's true value as a Dagger Factory of Boolean. The create method returns one
 * lazily created shared instance, and get delegates to provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import dagger.internal.Factory;

public final class Share100EventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Share100EventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Share100EventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Loading this holder on the first create call builds the single instance exactly once.
   */
  private static final class InstanceHolder {
    private static final Share100EventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Share100EventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
