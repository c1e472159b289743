/*
 * Fetches the usable gift card list and maps each item in the response to a UsableGiftCard.
 */
package com.ralrarix.data.repository

import com.ralrarix.domain.model.giftcard.UsableGiftCard

internal suspend fun GiftCardRepositoryImpl.fetchUsableGiftCardList(): List<UsableGiftCard> =
    giftCardDataSource.getUsableGiftCardListResponse().map { it.toUsableGiftCard() }
