/*
 * Declares the single call a component uses to fill InviteesActivity's injected members.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

public interface InviteesActivity_GeneratedInjector {
  void injectInviteesActivity(InviteesActivity inviteesActivity);
}
