/*
 * Declares the method a Hilt component calls to inject a PasswordSearchActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface PasswordSearchActivity_GeneratedInjector {
  void injectPasswordSearchActivity(PasswordSearchActivity passwordSearchActivity);
}
