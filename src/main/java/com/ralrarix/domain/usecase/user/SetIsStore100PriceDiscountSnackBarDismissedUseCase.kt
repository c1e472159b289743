/*
 * Records whether the store 100 price discount snack bar was dismissed by forwarding the flag
 * unchanged to the shared preference repository, and returns nothing.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetIsStore100PriceDiscountSnackBarDismissedUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(isDismissed: Boolean) {
        sharedPrefRepository.setIsStore100PriceDiscountSnackBarDismissed(isDismissed)
    }
}
