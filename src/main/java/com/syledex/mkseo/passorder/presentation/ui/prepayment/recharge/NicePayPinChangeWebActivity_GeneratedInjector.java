/*
 * Declares the single method a Dagger component calls to inject dependencies into a
 * NicePayPinChangeWebActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

public interface NicePayPinChangeWebActivity_GeneratedInjector {
  void injectNicePayPinChangeWebActivity(NicePayPinChangeWebActivity nicePayPinChangeWebActivity);
}
