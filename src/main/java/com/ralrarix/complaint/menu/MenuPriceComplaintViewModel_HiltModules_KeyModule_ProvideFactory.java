/*
 * Dagger factory for KeyModule.provide: get() and the static provide() both return its value, and
 * create() always returns one shared instance.
 */
package com.ralrarix.complaint.menu;

import dagger.internal.Factory;

public final class MenuPriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuPriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuPriceComplaintViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when this holder class is first loaded, which the JVM does once, on the
   * first create() call.
   */
  private static final class InstanceHolder {
    private static final MenuPriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuPriceComplaintViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
