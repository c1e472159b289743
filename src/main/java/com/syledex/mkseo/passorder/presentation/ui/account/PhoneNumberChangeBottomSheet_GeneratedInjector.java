/*
 * Declares the method a Hilt component calls to inject a PhoneNumberChangeBottomSheet.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface PhoneNumberChangeBottomSheet_GeneratedInjector {
  void injectPhoneNumberChangeBottomSheet(
      PhoneNumberChangeBottomSheet phoneNumberChangeBottomSheet);
}
