/*
 * Waits the given number of milliseconds, then has the view model fetch selected friends;
 * cancelling during the wait skips the fetch.
 */
package com.ralrarix.coffeegiftevent.ui.present

import kotlinx.coroutines.delay

internal class RefreshSelectedFriendsFunction(
    private val delayMillisecond: Long,
    private val model: CoffeeGiftViewModel,
) {
    suspend operator fun invoke() {
        delay(delayMillisecond)
        model.fetchSelectedFriends()
    }
}
