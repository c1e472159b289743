/*
 * Declares the hook through which Hilt injects the dependencies of a FriendSearchActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

public interface FriendSearchActivity_GeneratedInjector {
  void injectFriendSearchActivity(FriendSearchActivity unsafeCastToFriendSearchActivity);
}
