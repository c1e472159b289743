/*
 * Fetches one page of sent gift cards, 20 at a time with no date range, and maps them to
 * summaries.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.SendGiftCardSummary

internal suspend fun GiftCardRepositoryImpl.fetchSendGiftCardPage(
    pageNumb: Int,
): Pair<Boolean, List<SendGiftCardSummary>> {
    val response =
        giftCardDataSource.getSendGiftCardResponse(
            startDate = null,
            endDate = null,
            page = pageNumb,
            limit = 20,
        )

    // The last-page flag compares pageNumb with maxPage, so page 2 with maxPage 5 gives false.
    return (pageNumb >= response.maxPage) to
        response.toSendGiftCardSummaryList()
}
