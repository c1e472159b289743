/*
 * Fetches one present's mileage detail by passing its identifier straight to giftRepo and
 * returning the result unchanged.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.model.togethermileage.GiftMileageInfo

internal suspend fun GiftUseCase.loadPresentDetailMileage(
    presentIdentifier: String,
): GiftMileageInfo {
    return giftRepo.getMileageDetailData(presentIdentifier)
}
