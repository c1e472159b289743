/*
 * Reads from the shared-preference repository whether the sharing promotion guide onboarding was
 * already shown; SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase writes that same flag.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean =
        sharedRepo.getIsKarrotSharingPromotionGuideOnBoardingShown()
}
