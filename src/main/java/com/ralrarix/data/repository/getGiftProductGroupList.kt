/*
 * Requests one page of gift product groups by page and limit, then maps the result to search gift
 * data.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.SearchGiftGroupData

private suspend fun GiftCardRepositoryImpl.getGiftProductGroupList(
    page: Int,
    limit: Int,
): SearchGiftGroupData {
    return giftCardDataSource.getGiftProductGroupList(page, limit).toSearchGiftData()
}
