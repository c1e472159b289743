/*
 * Provides AllStoreViewModel's key-set entry as a Dagger Factory of Boolean by forwarding to
 * KeyModule.provide. create always returns the one instance held in InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

/**
 * A {@link Factory} for generating {@link Boolean}.
 */
public final class AllStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true from provide into a Boolean for the Factory contract.
    return provide();
  }

  public static AllStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class defers building the shared instance until the first call to create, and the
    // JVM's class initialisation runs that construction only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllStoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
