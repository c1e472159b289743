/*
 * Declares the hook through which Hilt's component injects a CertificationActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface CertificationActivity_GeneratedInjector {
  void injectCertificationActivity(CertificationActivity certificationActivity);
}
