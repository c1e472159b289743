/*
 * Declares the single method an injector uses to supply a CoffeeGiftEventHomeActivity's
 * dependencies.
 */
package com.ralrarix.coffeegiftevent.ui.home;

public interface CoffeeGiftEventHomeActivity_GeneratedInjector {
  void injectCoffeeGiftEventHomeActivity(CoffeeGiftEventHomeActivity coffeeGiftEventHomeActivity);
}
