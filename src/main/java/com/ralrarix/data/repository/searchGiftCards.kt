/*
 * Fetches gift cards for the given type codes, passes the nullable page and limit to the data
 * source unchanged, and maps the result to domain search data.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.SearchGiftCardData

private suspend fun GiftCardRepositoryImpl.searchGiftCards(
    type: List<Int>,
    page: Int?,
    limit: Int?,
): SearchGiftCardData {
    return giftCardDataSource.getGiftCardList(type, page, limit).toSearchGiftCardData()
}
