/*
 * Declares one injection entry point that takes a SearchFriendBannerFragment to receive its
 * dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

public interface SearchFriendBannerFragment_GeneratedInjector {
  void injectSearchFriendBannerFragment(SearchFriendBannerFragment searchFriendBannerFragment);
}
