/*
 * Supplies KeyModule's boolean flag to Dagger as a Factory. The factory holds no state, so one
 * shared instance serves every caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.Factory;

public final class RefundHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RefundHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The JVM initializes the holder class on the first call, so the single instance is created
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RefundHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RefundHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RefundHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
