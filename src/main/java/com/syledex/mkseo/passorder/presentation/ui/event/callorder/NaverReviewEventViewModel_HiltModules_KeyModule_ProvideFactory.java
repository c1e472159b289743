/*
 * Wraps KeyModule's constant true as a Dagger Factory of Boolean. The create method hands out one
 * lazily made singleton, and get delegates to the static provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.Factory;

public final class NaverReviewEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NaverReviewEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NaverReviewEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder is loaded on the first create call, so the single instance is built then and never
   * again.
   */
  private static final class InstanceHolder {
    private static final NaverReviewEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NaverReviewEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
