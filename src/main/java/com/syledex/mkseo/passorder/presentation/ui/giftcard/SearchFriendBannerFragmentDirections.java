/*
 * Offers the one navigation action out of SearchFriendBannerFragment, which leads to the birthday
 * friend screen.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class SearchFriendBannerFragmentDirections {
  private SearchFriendBannerFragmentDirections() {
  }

  public static NavDirections actionToBirthdayFriendFragment() {
    // The action carries only its destination id and passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_to_birthdayFriendFragment);
  }
}
