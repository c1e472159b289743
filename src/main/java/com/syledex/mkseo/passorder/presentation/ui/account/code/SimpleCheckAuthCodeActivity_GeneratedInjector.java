/*
 * Declares the injection method that a Hilt component implements to supply a
 * SimpleCheckAuthCodeActivity's dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code;

public interface SimpleCheckAuthCodeActivity_GeneratedInjector {
  void injectSimpleCheckAuthCodeActivity(SimpleCheckAuthCodeActivity simpleCheckAuthCodeActivity);
}
