/*
 * Produces the Boolean marker from PresentOptionChangeViewModel's KeyModule for Dagger by
 * forwarding to that module's static provide method.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import dagger.internal.Factory;

public final class PresentOptionChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PresentOptionChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PresentOptionChangeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory instance is created once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final PresentOptionChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PresentOptionChangeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
