/*
 * Wraps the key-set entry for RefundViewModel as a Factory<Boolean>. get and provide both delegate
 * to KeyModule.provide, so the value is always true. create hands back one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business;

import dagger.internal.Factory;

public final class RefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder on first access, so the single instance is created lazily and
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final RefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
