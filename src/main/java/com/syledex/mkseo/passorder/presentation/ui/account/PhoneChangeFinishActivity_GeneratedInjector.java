/*
 * Declares the method a Hilt component calls to inject a PhoneChangeFinishActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface PhoneChangeFinishActivity_GeneratedInjector {
  void injectPhoneChangeFinishActivity(PhoneChangeFinishActivity phoneChangeFinishActivity);
}
