/*
 * Supplies KeyModule's constant true as a Dagger Factory of Boolean. create hands out one shared
 * instance, which the holder class builds on first use. get and provide both delegate to
 * KeyModule.provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

import dagger.internal.Factory;

public final class AllStoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AllStoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AllStoreHostedEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AllStoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AllStoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
