/*
 * Declares one entry point that injects dependencies into a NoneBirthdayHiddenFriendFragment.
 */
package com.ralrarix.friend.hide.birthday.nonHidden;

public interface NoneBirthdayHiddenFriendFragment_GeneratedInjector {
  void injectNoneBirthdayHiddenFriendFragment(NoneBirthdayHiddenFriendFragment noneBirthdayHiddenFriendFragment);
}
