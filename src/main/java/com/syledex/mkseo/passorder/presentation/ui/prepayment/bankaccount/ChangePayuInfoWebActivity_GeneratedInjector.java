/*
 * Declares the one method that fills a ChangePayuInfoWebActivity's injected dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

public interface ChangePayuInfoWebActivity_GeneratedInjector {
  void injectChangePayuInfoWebActivity(ChangePayuInfoWebActivity changePayuInfoWebActivity);
}
