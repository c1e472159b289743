/*
 * Exposes KeyModule.provide() through the Factory interface, so the AlarmViewModel key-set entry
 * can be requested like any other dependency.
 */
package com.syledex.mkseo.passorder.presentation.ui.alarm.viewmodel;

import dagger.internal.Factory;

public final class AlarmViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean.
    return provide();
  }

  public static AlarmViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlarmViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the single shared instance until create() first touches it, relying
   * on lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AlarmViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlarmViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
