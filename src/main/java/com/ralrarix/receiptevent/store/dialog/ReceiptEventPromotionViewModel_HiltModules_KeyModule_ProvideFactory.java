/*
 * Supplies the KeyModule boolean for the receipt promotion view model as a Dagger factory. get()
 * and the static provide() both delegate to KeyModule.provide(), and create() returns one shared
 * instance.
 */
package com.ralrarix.receiptevent.store.dialog;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptEventPromotionViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class puts off building INSTANCE until create() first touches it, and class
  // initialization makes that happen only once.
  private static final class InstanceHolder {
    private static final ReceiptEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
