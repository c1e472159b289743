/*
 * Declares the single method an injector uses to supply a CoffeeGiftEventPromotionActivity's
 * dependencies.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion;

public interface CoffeeGiftEventPromotionActivity_GeneratedInjector {
  void injectCoffeeGiftEventPromotionActivity(
      CoffeeGiftEventPromotionActivity coffeeGiftEventPromotionActivity);
}
