/*
 * Supplies KeyModule's true marker to Dagger through one shared factory: create returns the
 * holder's single instance, and both get and provide delegate to KeyModule.provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import dagger.internal.Factory;

public final class GiftProductRefundCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftProductRefundCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftProductRefundCheckViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class: INSTANCE is built when this nested class is first initialised, which the JVM
   * does once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final GiftProductRefundCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftProductRefundCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
