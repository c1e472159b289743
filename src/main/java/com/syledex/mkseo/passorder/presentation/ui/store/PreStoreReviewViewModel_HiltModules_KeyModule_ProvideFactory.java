/*
 * Adapts KeyModule's constant into a Factory, shared as one lazily created instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class PreStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // No arguments are needed because the value has no dependencies.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Always true, since KeyModule.provide has a single return statement.
   */
  public static boolean provide() {
    return PreStoreReviewViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreStoreReviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
