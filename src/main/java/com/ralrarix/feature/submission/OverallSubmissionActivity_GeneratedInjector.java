/*
 * Declares the member-injection entry point Hilt uses for OverallSubmissionActivity.
 */
package com.ralrarix.feature.submission;

public interface OverallSubmissionActivity_GeneratedInjector {
  void injectOverallSubmissionActivity(OverallSubmissionActivity overallSubmissionActivity);
}
