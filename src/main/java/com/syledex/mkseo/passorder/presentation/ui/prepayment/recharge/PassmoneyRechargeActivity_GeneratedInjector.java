/*
 * Declares the one method a Dagger component uses to inject dependencies into a
 * PassmoneyRechargeActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

public interface PassmoneyRechargeActivity_GeneratedInjector {
  void injectPassmoneyRechargeActivity(PassmoneyRechargeActivity passmoneyRechargeActivity);
}
