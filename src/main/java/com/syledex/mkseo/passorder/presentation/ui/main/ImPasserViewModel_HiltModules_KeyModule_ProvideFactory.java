/*
 * Wraps KeyModule's constant true as a Dagger Factory. create returns one shared instance, made
 * lazily when InstanceHolder first loads, since the factory keeps no state. get and provide both
 * return that constant.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ImPasserViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ImPasserViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ImPasserViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ImPasserViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImPasserViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
