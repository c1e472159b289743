/*
 * Declares the single method that injects GiftFriendsActivity with its dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

public interface GiftFriendsActivity_GeneratedInjector {
  void injectGiftFriendsActivity(GiftFriendsActivity activity);
}
