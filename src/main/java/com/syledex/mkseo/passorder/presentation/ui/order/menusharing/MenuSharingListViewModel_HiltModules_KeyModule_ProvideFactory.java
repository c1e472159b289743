/*
 * Supplies the key-set entry for MenuSharingListViewModel as a Dagger Factory of Boolean. Both get
 * and the static provide delegate to KeyModule.provide, which always returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import dagger.internal.Factory;

public final class MenuSharingListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuSharingListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuSharingListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless factory is built on the first create call, and each later
   * call shares that same instance.
   */
  private static final class InstanceHolder {
    private static final MenuSharingListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuSharingListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
