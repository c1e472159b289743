/*
 * Fetches received mileage items from giftRepo, forwarding the nullable page and limit with no
 * defaults or checks.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

internal suspend fun GiftUseCase.loadReceivedMileageItems(
    page: Int?,
    limit: Int?,
): List<GiftMileageInfo> {
    return giftRepo.getReceivedMileageItems(page, limit)
}
