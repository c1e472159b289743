/*
 * Declares the method Hilt uses to inject dependencies into CoffeeGiftOnBoardingActivity.
 */
package com.ralrarix.coffeegiftevent.ui.onboarding;

public interface CoffeeGiftOnBoardingActivity_GeneratedInjector {
  void injectCoffeeGiftOnBoardingActivity(CoffeeGiftOnBoardingActivity activity);
}
