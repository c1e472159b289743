/*
 * Supplies the true marker from KeyModule.provide as a Dagger Factory of Boolean, sharing one
 * stateless instance.
 */
package com.ralrarix.receiptevent.event;

import dagger.internal.Factory;

public final class ReceiptEventRewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the shared instance rather than allocating, since the factory has no fields and every
   * instance would behave the same.
   */
  public static ReceiptEventRewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptEventRewardHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class, so INSTANCE is created on first use of create and the JVM's class initialization
   * makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ReceiptEventRewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptEventRewardHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
