/*
 * Declares one entry point that injects dependencies into a BirthdayHiddenFriendFragment.
 */
package com.ralrarix.friend.hide.birthday.hidden;

public interface BirthdayHiddenFriendFragment_GeneratedInjector {
  void injectBirthdayHiddenFriendFragment(BirthdayHiddenFriendFragment birthdayHiddenFriendFragment);
}
