/*
 * Declares the method through which a HiddenFriendFragment receives its injected dependencies.
 */
package com.ralrarix.friend.hide.friends.hidden;

public interface HiddenFriendFragment_GeneratedInjector {
  void injectHiddenFriendFragment(HiddenFriendFragment hiddenFriendFragment);
}
