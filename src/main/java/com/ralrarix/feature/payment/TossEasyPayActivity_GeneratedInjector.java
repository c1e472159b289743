/*
 * Declares the method that injects dependencies into a given TossEasyPayActivity.
 */
package com.ralrarix.feature.payment;

public interface TossEasyPayActivity_GeneratedInjector {
  void injectTossEasyPayActivity(TossEasyPayActivity tossEasyPayActivity);
}
