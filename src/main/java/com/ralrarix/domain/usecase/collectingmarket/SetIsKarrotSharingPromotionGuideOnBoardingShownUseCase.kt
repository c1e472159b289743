/*
 * Stores whether the sharing promotion guide onboarding has been shown, the flag that
 * GetIsKarrotSharingPromotionGuideOnBoardingShownUseCase reads.
 */
package com.ralrarix.domain.usecase.collectingmarket

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsKarrotSharingPromotionGuideOnBoardingShownUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {
    /**
     * Passes the flag straight to the repository setter, so false clears an earlier true.
     */
    operator fun invoke(isShown: Boolean) {
        sharedRepo.setIsKarrotSharingPromotionGuideOnBoardingShown(isShown)
    }
}
