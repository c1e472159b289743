/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create returns one shared instance
 * held by the nested holder class, which the JVM initializes on first access. get boxes the true
 * value that provide returns.
 */
package com.ralrarix.feature.mileagemarket.ui.reservesale;

import dagger.internal.Factory;

public final class ReservePostInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReservePostInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReservePostInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReservePostInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReservePostInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
