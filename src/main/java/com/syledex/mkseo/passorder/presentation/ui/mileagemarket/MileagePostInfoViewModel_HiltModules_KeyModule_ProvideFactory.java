/*
 * Supplies MileagePostInfoViewModel's key-set entry as a boxed true by delegating to
 * KeyModule.provide(). The factory carries no state, so create() returns one instance, built when
 * the nested holder class is first loaded.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class MileagePostInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileagePostInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileagePostInfoViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final MileagePostInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileagePostInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
