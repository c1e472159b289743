/*
 * Fetches the recent sent gifts list and maps each entry to a RecentSendGift.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.RecentSendGift

internal suspend fun GiftCardRepositoryImpl.fetchRecentSendGiftList(): List<RecentSendGift> =
    giftCardDataSource.getResentSendGift().map { it.toRecentSendGift() }
