/*
 * Runs one paged birthday-friend search by keyword and passer flag, and returns the total count, a
 * last-page flag and the mapped friends.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.CountPage
import com.ralrarix.domain.model.giftcard.GiftFriendData

internal suspend fun GiftCardRepositoryImpl.searchFriendPage(
    isPasser: Boolean?,
    keyword: String?,
    page: Long?,
    limit: Int?,
): Pair<CountPage, List<GiftFriendData>> {
    val response =
        giftCardDataSource.getBirthdayFriendsList(
            isPasser = isPasser,
            searchKeyword = keyword,
            page = page,
            limit = limit,
        )

    return CountPage(
        response.totalDataCount,
        (page ?: 0L) >= response.maxPage
    ) to response.toWrapperGiftFriendData().data
}
