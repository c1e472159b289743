/*
 * Marks in shared preferences that the card charge prompt should not show today; any thrown
 * exception comes back as a failed Result.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetDateOfPassmoneyCardChargeNotShowTodayUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(): Result<Unit> {
        return runCatching {
            sharedPrefRepository.setDateOfPassmoneyCardChargeNotShow()
        }
    }

}
