/*
 * Declares the method a Hilt component calls to inject a ProfileEditActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

public interface ProfileEditActivity_GeneratedInjector {
  void injectProfileEditActivity(ProfileEditActivity profileEditActivity);
}
