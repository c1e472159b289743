/*
 * Reads from shared preferences, on each call, whether the coupon-point dialog is available right
 * after registration, and returns the stored value unchanged.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class CheckIsShowCouponPointSnackBarRightAfterRegisterUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        return sharedPrefRepository.getIsCouponPointDialogAvailableRightAfterRegister()
    }
}
