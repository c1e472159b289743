/*
 * Declares the method through which a CheckPayPasswordActivity instance receives its injected
 * dependencies.
 */
package com.syledex.mkseo.passorder.activity.pay.paypassword_check;

public interface CheckPayPasswordActivity_GeneratedInjector {
  void injectCheckPayPasswordActivity(CheckPayPasswordActivity checkPayPasswordActivity);
}
