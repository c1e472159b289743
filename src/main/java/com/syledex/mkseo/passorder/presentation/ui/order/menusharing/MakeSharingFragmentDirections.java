/*
 * Supplies the navigation action from the make-sharing fragment to the sharing-state fragment; it
 * carries no arguments, only the action's resource id.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class MakeSharingFragmentDirections {
  private MakeSharingFragmentDirections() {
  }

  /**
   * Builds a new directions object on each call.
   */
  public static NavDirections actionMakeSharingFragmentToSharingStateFragment() {
    return new ActionOnlyNavDirections(R.id.action_makeSharingFragment_to_sharingStateFragment);
  }
}
