/*
 * Offers a static factory for one navigation action, R.id.action_to_giftPhoneListFragment, which
 * carries no arguments. The private constructor prevents instantiation.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class GiftPhonePermissionFragmentDirections {
  private GiftPhonePermissionFragmentDirections() {
  }

  public static NavDirections actionToGiftPhoneListFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_giftPhoneListFragment);
  }
}
