/*
 * Declares the method through which Hilt injects an AutoPrepaymentResultActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

public interface AutoPrepaymentResultActivity_GeneratedInjector {
  void injectAutoPrepaymentResultActivity(
      AutoPrepaymentResultActivity autoPrepaymentResultActivity);
}
