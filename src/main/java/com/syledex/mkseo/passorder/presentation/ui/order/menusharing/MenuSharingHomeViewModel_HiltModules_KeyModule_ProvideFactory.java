/*
 * Wraps KeyModule.provide() as a Factory<Boolean>, so the key-set entry for
 * MenuSharingHomeViewModel can be requested as a binding.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import dagger.internal.Factory;

public final class MenuSharingHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuSharingHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns a single shared instance that the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuSharingHomeViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MenuSharingHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuSharingHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
