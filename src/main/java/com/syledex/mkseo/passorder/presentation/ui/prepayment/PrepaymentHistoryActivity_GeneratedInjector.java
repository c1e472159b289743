/*
 * Declares the entry point that fills PrepaymentHistoryActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

public interface PrepaymentHistoryActivity_GeneratedInjector {
  void injectPrepaymentHistoryActivity(PrepaymentHistoryActivity activity);
}
