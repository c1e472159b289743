/*
 * Declares the method through which Hilt injects an AutoPrepaymentActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

public interface AutoPrepaymentActivity_GeneratedInjector {
  void injectAutoPrepaymentActivity(AutoPrepaymentActivity autoPrepaymentActivity);
}
