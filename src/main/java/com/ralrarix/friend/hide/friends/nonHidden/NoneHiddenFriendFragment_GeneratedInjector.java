/*
 * Declares the method through which a NoneHiddenFriendFragment receives its injected dependencies.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

public interface NoneHiddenFriendFragment_GeneratedInjector {
  void injectNoneHiddenFriendFragment(NoneHiddenFriendFragment noneHiddenFriendFragment);
}
