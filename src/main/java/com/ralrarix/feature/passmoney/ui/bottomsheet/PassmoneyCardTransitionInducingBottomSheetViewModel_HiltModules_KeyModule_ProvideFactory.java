/*
 * Wraps KeyModule.provide() in a Factory<Boolean>. get() and the static provide() both forward to
 * the module method, and create() always returns the same instance.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import dagger.internal.Factory;

public final class PassmoneyCardTransitionInducingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassmoneyCardTransitionInducingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassmoneyCardTransitionInducingBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when create() first touches this nested class, using the JVM's lazy,
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final PassmoneyCardTransitionInducingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassmoneyCardTransitionInducingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
