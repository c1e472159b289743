/*
 * Declares one method that takes a PhoneNumberSubmissionActivity and injects its dependencies into
 * it.
 */
package com.ralrarix.feature.submission.phone;

public interface PhoneNumberSubmissionActivity_GeneratedInjector {
  void injectPhoneNumberSubmissionActivity(
      PhoneNumberSubmissionActivity phoneNumberSubmissionActivity);
}
