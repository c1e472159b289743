package com.syledex.mkseo.passorder.presentation.ui.gift;

/**
 * Hilt component entry point that fills the injected fields of FriendshipInputActivity.
 */
public interface  FriendshipInputActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@code FriendshipInputActivity}.
   *
   * @param activity The activity.
   */
  void injectFriendshipInputActivity(FriendshipInputActivity activity);

}
