/*
 * Wraps PasswordSearchViewModel_HiltModules.KeyModule.provide as a Dagger factory. get() boxes the
 * constant true, and create always returns the single shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PasswordSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // INSTANCE is built the first time InstanceHolder is touched, which the JVM does once and
    // thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PasswordSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PasswordSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
