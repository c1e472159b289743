/*
 * Fetches birthday friends and returns the data source response without mapping it.
 */
package com.ralrarix.data.repository

import com.ralrarix.data.entity.response.giftcard.ResponseBirthdayFriend

private suspend fun GiftCardRepositoryImpl.getBirthdayFriendsPage(
    lat: String, lng: String, centerlng: Long, centerlat: Int
): ResponseBirthdayFriend {
    // The argument order differs from this function's parameters: lat goes in the fourth slot, lng
    // in the last, and five slots are null.
    return giftCardDataSource.getBirthdayFriendsList(
        null, null, null, lat, centerlng, centerlat, null, lng
    )
}
