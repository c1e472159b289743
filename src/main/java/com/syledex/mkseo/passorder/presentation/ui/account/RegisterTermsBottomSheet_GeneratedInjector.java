/*
 * Declares the method a Hilt component calls to inject a RegisterTermsBottomSheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface RegisterTermsBottomSheet_GeneratedInjector {
  void injectRegisterTermsBottomSheet(RegisterTermsBottomSheet registerTermsBottomSheet);
}
