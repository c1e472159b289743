/*
 * Declares the single method that injects dependencies into a MoreBenefitPopupActivity instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

public interface MoreBenefitPopupActivity_GeneratedInjector {
  void injectMoreBenefitPopupActivity(MoreBenefitPopupActivity moreBenefitPopupActivity);
}
