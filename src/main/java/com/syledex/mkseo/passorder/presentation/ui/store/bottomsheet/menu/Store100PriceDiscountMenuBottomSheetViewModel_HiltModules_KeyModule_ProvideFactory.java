/*
 * Supplies the boolean key-set entry for the menu bottom sheet view model. get() and provide()
 * both return KeyModule.provide(), which is always true.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

import dagger.internal.Factory;

public final class Store100PriceDiscountMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Store100PriceDiscountMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Store100PriceDiscountMenuBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when InstanceHolder is first accessed, so create() returns
   * the same factory on every call.
   */
  private static final class InstanceHolder {
    private static final Store100PriceDiscountMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Store100PriceDiscountMenuBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
