/*
 * Exposes KeyModule's constant true as a Dagger Factory and boxes it to Boolean in get.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import dagger.internal.Factory;

public final class MenuOptionSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuOptionSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuOptionSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder once, on the first create call, so every caller receives the
   * same factory instance.
   */
  private static final class InstanceHolder {
    private static final MenuOptionSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuOptionSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
