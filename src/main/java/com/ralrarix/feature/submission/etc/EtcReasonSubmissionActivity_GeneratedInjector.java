/*
 * Declares one method that takes an EtcReasonSubmissionActivity and injects its dependencies into
 * it.
 */
package com.ralrarix.feature.submission.etc;

public interface EtcReasonSubmissionActivity_GeneratedInjector {
  void injectEtcReasonSubmissionActivity(EtcReasonSubmissionActivity etcReasonSubmissionActivity);
}
