/*
 * Declares the method through which a FriendManageActivity receives its injected dependencies.
 */
package com.ralrarix.friend.hide.common.manage;

public interface FriendManageActivity_GeneratedInjector {
  void injectFriendManageActivity(FriendManageActivity friendManageActivity);
}
