/*
 * Returns the stored count of times the my-mileage promotion tooltip was shown, read from
 * myPointStampKarrotPromotionTooltipShownCount, which
 * IncreaseMyMileageKarrotPromotionTooltipUseCase increments.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetMyMileageKarrotPromotionTooltipShownCountUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke(): Int =
        sharedRepo.myPointStampKarrotPromotionTooltipShownCount
}
