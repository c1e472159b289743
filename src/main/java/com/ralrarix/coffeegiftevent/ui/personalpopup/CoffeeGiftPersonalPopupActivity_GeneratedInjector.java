/*
 * Declares the method Hilt uses to inject dependencies into CoffeeGiftPersonalPopupActivity.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup;

public interface CoffeeGiftPersonalPopupActivity_GeneratedInjector {
  void injectCoffeeGiftPersonalPopupActivity(CoffeeGiftPersonalPopupActivity activity);
}
