/*
 * Stateless Dagger factory for EventStoresViewModel's key-set marker. Both get and provide forward
 * to KeyModule.provide, which returns true. create returns a single shared instance held in a
 * nested class that the JVM initialises on first access.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing;

import dagger.internal.Factory;

public final class EventStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EventStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EventStoresViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final EventStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
