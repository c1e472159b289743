/*
 * Stores whether the coupon point prompt may appear right after registration by passing the flag
 * straight to the shared preference repository.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsShowCouponPointSnackBarRightAfterRegisterUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * Returns whatever the repository setter returns.
     */
    operator fun invoke(isAvailable: Boolean) = sharedPrefRepository.setIsCouponPointDialogAvailableRightAfterRegister(isAvailable)
}
