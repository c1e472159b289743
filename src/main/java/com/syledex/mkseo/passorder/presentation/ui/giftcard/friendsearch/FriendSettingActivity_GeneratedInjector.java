/*
 * Declares the hook through which Hilt injects the dependencies of a FriendSettingActivity.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

public interface FriendSettingActivity_GeneratedInjector {
  void injectFriendSettingActivity(FriendSettingActivity unsafeCastToFriendSettingActivity);
}
