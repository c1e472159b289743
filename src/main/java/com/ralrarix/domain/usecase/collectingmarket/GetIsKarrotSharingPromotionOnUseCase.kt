/*
 * Asks the mileage market repository whether a sharing promotion exists and returns a Result, so
 * callers must handle the failure case themselves.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.MileageMarketRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetIsKarrotSharingPromotionOnUseCase @Inject constructor(
    private val mileageMarketRepository: MileageMarketRepository,
) {
    suspend operator fun invoke(): Result<Boolean> =
        mileageMarketRepository.getSharingPromotionExists()
}
