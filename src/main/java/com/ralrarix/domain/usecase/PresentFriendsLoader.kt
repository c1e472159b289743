/*
 * Fetches present friends from giftRepo, passing page and limit through as given, nulls included.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.MileageFriendData

internal suspend fun GiftUseCase.loadPresentFriends(
    page: Int?,
    limit: Int?,
): List<MileageFriendData> {
    return giftRepo.getPresentFriends(page, limit)
}
