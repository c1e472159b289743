/*
 * Declares the entry point that fills PrepaymentOnBoardingActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

public interface PrepaymentOnBoardingActivity_GeneratedInjector {
  void injectPrepaymentOnBoardingActivity(PrepaymentOnBoardingActivity activity);
}
