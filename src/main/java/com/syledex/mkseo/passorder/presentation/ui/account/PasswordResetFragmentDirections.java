/*
 * Gives navigation code an argument-free NavDirections for the action to the password reset
 * confirm screen, identified only by its id from R.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class PasswordResetFragmentDirections {
  private PasswordResetFragmentDirections() {
  }

  public static NavDirections actionToPasswordResetConfirmFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_passwordResetConfirmFragment);
  }
}
