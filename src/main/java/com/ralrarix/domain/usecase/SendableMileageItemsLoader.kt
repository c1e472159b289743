/*
 * Fetches sendable mileage data from giftRepo by limit alone, with no page, returning its
 * integer-and-list pair unmodified.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.SendMileageStoreData
import kotlin.Pair

internal suspend fun GiftUseCase.loadSendableMileageItems(
    limit: Int?,
): Pair<Int, List<SendMileageStoreData>> {
    return giftRepo.getSendableMileageInfo(limit)
}
