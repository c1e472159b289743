package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.SearchGiftCardData

private suspend fun GiftCardRepositoryImpl.searchGiftCardsWithLastPageFlag(
    type: List<Int>,
    page: Int?,
    limit: Int?,
): Pair<Boolean, SearchGiftCardData> {
    // A null page counts as 0. With maxPage 3, page 3 gives true and page 2 gives false.
    val data = giftCardDataSource.getGiftCardList(type, page, limit)
    // true when the requested page is the last one
    return (data.maxPage <= (page ?: 0)) to data.toSearchGiftCardData()
}
