/*
 * Exposes KeyModule.provide() through the Factory interface, so the PrivateBannerViewModel key-set
 * entry can be supplied like any other binding.
 */
package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel;

import dagger.internal.Factory;

public final class PrivateBannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive result is autoboxed to Boolean to match Factory<Boolean>.
    return provide();
  }

  public static PrivateBannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrivateBannerViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class postpones building the single shared instance until create() first touches
   * it, through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final PrivateBannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrivateBannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
