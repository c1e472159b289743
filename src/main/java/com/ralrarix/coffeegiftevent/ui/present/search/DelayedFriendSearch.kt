/*
 * Suspend lambda that waits half a second and then asks the view model to search friends with the
 * text it captured.
 */
package com.ralrarix.coffeegiftevent.ui.present.search

import kotlinx.coroutines.delay

import com.ralrarix.coffeegiftevent.ui.present.CoffeeGiftViewModel

/** 지연 후 친구 검색 수행 */
internal class DelayedFriendSearch(
    private val viewModel: CoffeeGiftViewModel,
    private val searchText: String,
) : suspend () -> Unit {
  override suspend fun invoke() {
    // If the running coroutine is cancelled during this wait, the search below never runs.
    delay(500)
    viewModel.searchFriend(searchText)
  }
}
