/*
 * Fetches sent mileage items from giftRepo, handing page and limit over unchanged, nulls included.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

internal suspend fun GiftUseCase.loadSentMileageItems(
    page: Int?,
    limit: Int?,
): List<GiftMileageInfo> {
    return giftRepo.getSentMileageItems(page, limit)
}
