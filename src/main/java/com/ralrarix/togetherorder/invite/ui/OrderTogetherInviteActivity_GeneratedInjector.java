/*
 * Declares the hook that injects dependencies into an OrderTogetherInviteActivity instance.
 */
package com.ralrarix.togetherorder.invite.ui;

public interface OrderTogetherInviteActivity_GeneratedInjector {
  void injectOrderTogetherInviteActivity(OrderTogetherInviteActivity orderTogetherInviteActivity);
}
