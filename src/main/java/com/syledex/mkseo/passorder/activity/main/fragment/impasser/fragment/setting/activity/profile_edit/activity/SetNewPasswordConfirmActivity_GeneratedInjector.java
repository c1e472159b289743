/*
 * Hilt entry point through which the component injects the password-confirm activity's fields.
 */
package com.syledex.mkseo.passorder.activity.main.fragment.impasser.fragment.setting.activity.profile_edit.activity;

public interface SetNewPasswordConfirmActivity_GeneratedInjector {
  void injectSetNewPasswordConfirmActivity(SetNewPasswordConfirmActivity activity);
}
