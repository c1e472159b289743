/*
 * Supplies the key-set entry for ReceiptReviewCheckViewModel as a Dagger Factory of Boolean by
 * delegating to KeyModule.provide. create hands out one shared instance that lives in a holder
 * class.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview;

import dagger.internal.Factory;

/**
 * A {@link Factory} for generating {@link Boolean}.
 */
public final class ReceiptReviewCheckViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide into a Boolean to satisfy the Factory interface.
    return provide();
  }

  public static ReceiptReviewCheckViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialised on its first access, so the single instance is built lazily,
    // under the JVM's class initialisation lock.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptReviewCheckViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ReceiptReviewCheckViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptReviewCheckViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
