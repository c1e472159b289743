/*
 * Adds one to the stored share-inducing tooltip count that
 * GetKarrotShareInducingTooltipShownCntUseCase reads.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IncreaseKarrotShareInducingTooltipShownCntUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke() {
        // Reads the property, adds one and writes back through its setter, so a stored 2 becomes
        // 3.
        sharedRepo.karrotShareInducingTooltipShownCount++
    }
}
