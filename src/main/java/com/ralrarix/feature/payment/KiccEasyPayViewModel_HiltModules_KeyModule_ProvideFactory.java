/*
 * Supplies KeyModule's key-set entry as a Factory of Boolean. create returns a single shared
 * instance, and get() and the static provide() both delegate to KeyModule.provide(), which always
 * returns true.
 */
package com.ralrarix.feature.payment;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class KiccEasyPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static KiccEasyPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return KiccEasyPayViewModel_HiltModules.KeyModule.provide();
  }

  // Java initializes this holder on first access to INSTANCE, so the shared factory is only built
  // when create is first called.
  private static final class InstanceHolder {
    private static final KiccEasyPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new KiccEasyPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
