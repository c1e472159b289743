/*
 * Adds one to the stored my-mileage promotion tooltip count that
 * GetMyMileageKarrotPromotionTooltipShownCountUseCase reads.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IncreaseMyMileageKarrotPromotionTooltipUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke() {
        // Reads myPointStampKarrotPromotionTooltipShownCount, adds one and writes back through its
        // setter, so a stored 0 becomes 1.
        sharedRepo.myPointStampKarrotPromotionTooltipShownCount++
    }
}
