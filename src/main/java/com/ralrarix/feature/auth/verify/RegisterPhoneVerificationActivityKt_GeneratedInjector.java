/*
 * Declares the hook that injects dependencies into each RegisterPhoneVerificationActivityKt
 * instance.
 */
package com.ralrarix.feature.auth.verify;

public interface RegisterPhoneVerificationActivityKt_GeneratedInjector {
  void injectRegisterPhoneVerificationActivityKt(
      RegisterPhoneVerificationActivityKt registerPhoneVerificationActivityKt);
}
