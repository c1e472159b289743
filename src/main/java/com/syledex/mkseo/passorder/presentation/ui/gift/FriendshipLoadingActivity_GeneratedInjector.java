package com.syledex.mkseo.passorder.presentation.ui.gift;

/**
 * Hilt component entry point that fills the injected fields of FriendshipLoadingActivity.
 */
public interface  FriendshipLoadingActivity_GeneratedInjector {
  /**
   * Injects the dependencies of {@code FriendshipLoadingActivity}.
   *
   * @param activity The activity.
   */
  void injectFriendshipLoadingActivity(FriendshipLoadingActivity activity);

}
