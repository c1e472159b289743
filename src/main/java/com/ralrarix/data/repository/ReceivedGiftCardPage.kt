/*
 * Fetches one page of received gift cards and maps them to domain models.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.ReceiveGiftCard

internal suspend fun GiftCardRepositoryImpl.fetchReceivedGiftCardPage(
    pageNumb: Int,
): Pair<Boolean, List<ReceiveGiftCard>> {
    val response =
        giftCardDataSource.getReceiveGiftCardResponse(pageNumb)

    // The last-page flag is true when pageNumb reaches maxPage, so page 3 with maxPage 3 gives
    // true.
    return (pageNumb >= response.maxPage) to
        response.toReceiveGiftCardList()
}
