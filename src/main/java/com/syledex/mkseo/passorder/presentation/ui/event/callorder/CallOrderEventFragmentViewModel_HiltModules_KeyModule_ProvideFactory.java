/*
 * Supplies KeyModule's boolean as a Dagger Factory. The create method returns one shared instance
 * kept in a lazily loaded holder, and get boxes the result of the static provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import dagger.internal.Factory;

public final class CallOrderEventFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CallOrderEventFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CallOrderEventFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class only on the first create call, which yields a single
   * instance without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CallOrderEventFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CallOrderEventFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
