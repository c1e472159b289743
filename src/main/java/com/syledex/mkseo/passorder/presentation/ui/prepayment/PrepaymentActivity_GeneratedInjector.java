/*
 * Declares the entry point that fills PrepaymentActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

public interface PrepaymentActivity_GeneratedInjector {
  void injectPrepaymentActivity(PrepaymentActivity activity);
}
