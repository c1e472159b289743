/*
 * Exposes KeyModule.provide() through the Factory interface, so the PushViewModel key-set entry
 * can be supplied like any other binding.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push;

import dagger.internal.Factory;

public final class PushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to match Factory<Boolean>.
    return provide();
  }

  public static PushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PushViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the single shared instance until create() first reads it, through
   * lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
