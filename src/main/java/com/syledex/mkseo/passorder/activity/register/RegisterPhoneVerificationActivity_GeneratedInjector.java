/*
 * Hilt hook declaring the method that injects dependencies into the phone-verification activity.
 */
package com.syledex.mkseo.passorder.activity.register;

public interface RegisterPhoneVerificationActivity_GeneratedInjector {
  void injectRegisterPhoneVerificationActivity(RegisterPhoneVerificationActivity activity);
}
