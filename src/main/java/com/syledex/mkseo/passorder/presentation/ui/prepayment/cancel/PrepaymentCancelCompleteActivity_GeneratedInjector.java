/*
 * Declares one injection entry point taking a PrepaymentCancelCompleteActivity; implementations
 * supply that activity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel;

public interface PrepaymentCancelCompleteActivity_GeneratedInjector {
  void injectPrepaymentCancelCompleteActivity(
      PrepaymentCancelCompleteActivity prepaymentCancelCompleteActivity);
}
