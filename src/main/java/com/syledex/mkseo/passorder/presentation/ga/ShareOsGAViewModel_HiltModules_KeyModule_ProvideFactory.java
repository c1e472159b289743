/*
 * Dagger factory for ShareOsGAViewModel's key set marker. get boxes the result of the static
 * provide, which forwards to KeyModule.provide and so yields true.
 */
package com.syledex.mkseo.passorder.presentation.ga;

import dagger.internal.Factory;

public final class ShareOsGAViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ShareOsGAViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ShareOsGAViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The stateless factory is built once, on the first create call, through JVM class
   * initialization.
   */
  private static final class InstanceHolder {
    private static final ShareOsGAViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ShareOsGAViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
