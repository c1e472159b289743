/*
 * Declares the injection method that a Hilt component implements to supply a
 * RegisterVerifyActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface RegisterVerifyActivity_GeneratedInjector {
  void injectRegisterVerifyActivity(RegisterVerifyActivity registerVerifyActivity);
}
