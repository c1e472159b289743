/*
 * Hook a Hilt component implements to inject a MyNormalBillingCardActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface MyNormalBillingCardActivity_GeneratedInjector {
  void injectMyNormalBillingCardActivity(MyNormalBillingCardActivity myNormalBillingCardActivity);
}
