/*
 * Hook through which a Hilt component injects a MyPassMoneyBillingCardActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

public interface MyPassMoneyBillingCardActivity_GeneratedInjector {
  void injectMyPassMoneyBillingCardActivity(
      MyPassMoneyBillingCardActivity myPassMoneyBillingCardActivity);
}
