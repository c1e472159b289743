/*
 * Supplies MileageMarketSearchViewModel's key-set entry as a boxed true through
 * KeyModule.provide(). Since the factory is stateless, create() returns one instance, made when
 * the nested holder class is first accessed.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class MileageMarketSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileageMarketSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileageMarketSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MileageMarketSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageMarketSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
