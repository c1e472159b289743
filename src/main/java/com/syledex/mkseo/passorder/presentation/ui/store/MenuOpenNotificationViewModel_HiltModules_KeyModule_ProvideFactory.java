/*
 * Wraps MenuOpenNotificationViewModel's key-set entry in a Dagger Factory of Boolean that forwards
 * to KeyModule.provide. create returns one shared instance held in a nested holder class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

/**
 * A {@link Factory} for generating {@link Boolean}.
 */
public final class MenuOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MenuOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // No state is held, so one instance is reused for every caller instead of building a new one
    // each time.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MenuOpenNotificationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The instance is built on first access to InstanceHolder, guarded by the JVM's one-time class
     * initialisation.
     */
    private static final MenuOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MenuOpenNotificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
