/*
 * Reads from shared preferences whether the store 100 price discount snackbar has been dismissed,
 * and returns the stored flag without holding it.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class CheckStore100PriceDiscountSnackBarDismissedUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): Boolean = sharedPrefRepository.getIsStore100PriceDiscountSnackBarDismissed()
}
