/*
 * Marks the current and next friendship ratings in a list, then cuts the list after the next one.
 * Both the items and the list are changed in place.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.friendship.FriendshipRatingData

class FriendshipUseCase {

    fun setNowFriendshipRating(
        list: MutableList<FriendshipRatingData>,
        friendshipRating: Int
    ) {
        val nowFriendshipRatingData = list.firstOrNull {
            it.id == friendshipRating
        } ?: return

        nowFriendshipRatingData.isNowRating = true

        val nextFriendshipRatingData =
            list.firstOrNull {
                // The next rating is the one whose id is one below the current, so current 3 gives
                // next 2.
                it.id == friendshipRating - 1
            } ?: return

        nextFriendshipRatingData.isNextRating = true

        val indexNextFriendshipRating = list.indexOf(nextFriendshipRatingData)

        // Drop every rating after the next one
        for (index in indexNextFriendshipRating + 1 until list.size) {
            // Removing the last element on each pass deletes every item after the next rating; if
            // either id is missing, the method returns before any trimming.
            list.removeAt(list.lastIndex)
        }
    }
}
