/*
 * Exposes KeyModule.provide as a Factory<Boolean>. Every create() call returns one shared instance
 * that is held in a lazily loaded holder class.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class CertificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CertificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CertificationViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built once, when this class first loads during a create() call.
   */
  private static final class InstanceHolder {
    private static final CertificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
