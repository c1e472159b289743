/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. Both get and the static provide delegate
 * to the module, so the result is always true. create hands out one shared instance held in a
 * holder class, and the factory keeps no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.share;

import dagger.internal.Factory;

public final class MenuSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuSharingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create first touches this class, so the
   * singleton is built lazily without locking.
   */
  private static final class InstanceHolder {
    private static final MenuSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
