/*
 * Declares a single method through which a component injects dependencies into a given
 * RemittanceResultActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

public interface RemittanceResultActivity_GeneratedInjector {
  void injectRemittanceResultActivity(RemittanceResultActivity remittanceResultActivity);
}
