/*
 * A Dagger factory for the Boolean marker from GiftOrderProductDetailViewModel's KeyModule; both
 * get and the static provide method forward to that module.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import dagger.internal.Factory;

public final class GiftOrderProductDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftOrderProductDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftOrderProductDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily holds the one shared instance, which is built when create first loads this class.
   */
  private static final class InstanceHolder {
    private static final GiftOrderProductDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftOrderProductDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
