/*
 * Declares one method that takes a MenuPhotoSubmissionActivity and injects its dependencies into
 * it.
 */
package com.ralrarix.feature.submission.menu;

public interface MenuPhotoSubmissionActivity_GeneratedInjector {
  void injectMenuPhotoSubmissionActivity(MenuPhotoSubmissionActivity menuPhotoSubmissionActivity);
}
