/*
 * Wraps WebLandingViewModel_HiltModules.KeyModule.provide as a Dagger Factory of Boolean that
 * always returns true. get and the static provide delegate to the module, and create hands out one
 * shared, stateless instance from a holder class.
 */
package com.syledex.mkseo.passorder.presentation.ui.web.landing;

import dagger.internal.Factory;

public final class WebLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WebLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WebLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created only when create first loads this class, a lazy singleton
   * without locking.
   */
  private static final class InstanceHolder {
    private static final WebLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
