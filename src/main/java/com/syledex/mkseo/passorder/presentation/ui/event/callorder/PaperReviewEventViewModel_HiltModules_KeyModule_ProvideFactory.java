/*
 * Provides KeyModule's true value as a Dagger Factory of Boolean. The create method always returns
 * the one instance held in a lazily initialized holder, and get delegates to provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.Factory;

public final class PaperReviewEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PaperReviewEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PaperReviewEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized on first access through create, giving one shared factory.
   */
  private static final class InstanceHolder {
    private static final PaperReviewEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PaperReviewEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
