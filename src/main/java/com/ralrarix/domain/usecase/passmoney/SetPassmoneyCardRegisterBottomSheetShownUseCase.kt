/*
 * Sets the card-register bottom sheet shown flag in shared preferences to true; errors reach the
 * caller.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetPassmoneyCardRegisterBottomSheetShownUseCase @Inject constructor(
  @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {

  operator fun invoke() {
    sharedRepo.setIsPassmoneyCardRegisterBottomSheetShown(true)
  }

}
