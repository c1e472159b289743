/*
 * Declares the single method that injects GiftFriendsSearchActivity with its dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

public interface GiftFriendsSearchActivity_GeneratedInjector {
  void injectGiftFriendsSearchActivity(GiftFriendsSearchActivity activity);
}
