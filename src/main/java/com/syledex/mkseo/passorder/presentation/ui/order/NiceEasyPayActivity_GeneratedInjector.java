/*
 * Declares the method Hilt's activity component uses to inject dependencies into a
 * NiceEasyPayActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

public interface NiceEasyPayActivity_GeneratedInjector {
  void injectNiceEasyPayActivity(NiceEasyPayActivity niceEasyPayActivity);
}
