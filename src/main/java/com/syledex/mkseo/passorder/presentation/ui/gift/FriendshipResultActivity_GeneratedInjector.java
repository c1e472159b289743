package com.syledex.mkseo.passorder.presentation.ui.gift;

/**
 * Hilt component entry point that fills the injected fields of FriendshipResultActivity.
 */
public interface  FriendshipResultActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@code FriendshipResultActivity}.
   *
   * @param activity The activity.
   */
  void injectFriendshipResultActivity(FriendshipResultActivity activity);

}
