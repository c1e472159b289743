/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for the AffiliatedStoreViewModel key-set
 * entry. The value is always true, and only its key is used.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo;

import dagger.internal.Factory;

public final class AffiliatedStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AffiliatedStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AffiliatedStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder for the single shared instance, created on the first create call.
   */
  private static final class InstanceHolder {
    private static final AffiliatedStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AffiliatedStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
