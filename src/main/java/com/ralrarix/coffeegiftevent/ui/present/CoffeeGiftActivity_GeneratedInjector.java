/*
 * Declares the hook through which injected members of a CoffeeGiftActivity are filled in.
 */
package com.ralrarix.coffeegiftevent.ui.present;

public interface CoffeeGiftActivity_GeneratedInjector {
  void injectCoffeeGiftActivity(CoffeeGiftActivity coffeeGiftActivity);
}
