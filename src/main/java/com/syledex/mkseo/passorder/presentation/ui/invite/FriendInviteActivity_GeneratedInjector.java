/*
 * Declares the single call a component uses to fill FriendInviteActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

public interface FriendInviteActivity_GeneratedInjector {
  void injectFriendInviteActivity(FriendInviteActivity friendInviteActivity);
}
