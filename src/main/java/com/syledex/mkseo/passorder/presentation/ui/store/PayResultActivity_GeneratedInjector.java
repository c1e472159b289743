/*
 * Declares the method a Hilt component implements to inject dependencies into a PayResultActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

public interface PayResultActivity_GeneratedInjector {
  void injectPayResultActivity(PayResultActivity payResultActivity);
}
