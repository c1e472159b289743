/*
 * Supplies DeletedMileagePostViewModel's key-set entry as a boxed true by delegating to
 * KeyModule.provide(). The factory holds no state, so create() returns one instance, built when
 * the nested holder class is first used.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class DeletedMileagePostViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DeletedMileagePostViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeletedMileagePostViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final DeletedMileagePostViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeletedMileagePostViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
