/*
 * Returns the stored count of times the share-inducing tooltip was shown;
 * IncreaseKarrotShareInducingTooltipShownCntUseCase raises this same property by one.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetKarrotShareInducingTooltipShownCntUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository,
) {
    operator fun invoke(): Int =
        sharedRepo.karrotShareInducingTooltipShownCount
}
