/*
 * Suspends to read the coffee-event onboarding flag from the repository and returns it as is, so
 * any failure propagates to the caller.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository

import javax.inject.Inject

class GetIsShowCoffeeEventOnBoardingUseCase @Inject constructor(
    private val coffeeGiftEventRepository: CoffeeGiftEventRepository
) {
    suspend operator fun invoke(): Boolean {
        return coffeeGiftEventRepository.getIsShowOnBoarding()
    }
}
