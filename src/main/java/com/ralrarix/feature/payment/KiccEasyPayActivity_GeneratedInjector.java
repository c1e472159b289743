/*
 * Declares the method that injects dependencies into a given KiccEasyPayActivity.
 */
package com.ralrarix.feature.payment;

public interface KiccEasyPayActivity_GeneratedInjector {
  void injectKiccEasyPayActivity(KiccEasyPayActivity kiccEasyPayActivity);
}
