/*
 * Offers the navigation step from the friend-not-contact screen to the friend list.
 * actionToFriendListFragment returns directions that carry only the action id, with no arguments.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.syledex.mkseo.passorder.R;

public class FriendNotContactFragmentDirections {
  private FriendNotContactFragmentDirections() {
  }

  public static NavDirections actionToFriendListFragment() {
    return new ActionOnlyNavDirections(R.id.action_to_friendListFragment);
  }
}
