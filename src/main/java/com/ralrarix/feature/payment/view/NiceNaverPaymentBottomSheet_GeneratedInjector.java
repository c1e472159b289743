/*
 * Declares the one method that injects dependencies into a NiceNaverPaymentBottomSheet instance.
 */
package com.ralrarix.feature.payment.view;

public interface NiceNaverPaymentBottomSheet_GeneratedInjector {
  void injectNiceNaverPaymentBottomSheet(NiceNaverPaymentBottomSheet niceNaverPaymentBottomSheet);
}
