/*
 * Declares one injection entry point that takes a BirthdayFriendFragment to receive its
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

public interface BirthdayFriendFragment_GeneratedInjector {
  void injectBirthdayFriendFragment(BirthdayFriendFragment birthdayFriendFragment);
}
