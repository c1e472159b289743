/*
 * Returns the stored flag for whether the card register bottom sheet was shown. Read errors are
 * not caught, so they reach the caller.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

class GetIsPassmoneyCardRegisterBottomSheetShownUseCase @Inject constructor(
    @Named("SharedPref")
    private val sharedRepo: SharedPrefRepository
) {
    operator fun invoke(): Boolean {
        return sharedRepo.getIsPassmoneyCardRegisterBottomSheetShown()
    }
}
