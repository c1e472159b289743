/*
 * Wraps KeyModule.provide() as a Dagger Factory. create() hands back one shared instance held in a
 * lazily loaded holder class, and get() boxes the constant true that provide() returns.
 */
package com.ralrarix.event.coupon.viewmodel;

import dagger.internal.Factory;

public final class StoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreHostedEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreHostedEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
