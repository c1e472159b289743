/*
 * Marks the given agreement as accepted, appends it to the stored user info's agreement list and
 * writes that user info back. No duplicate check is done, and errors return as a failed Result.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.serialized.user.Agreement
import javax.inject.Inject
import javax.inject.Named

class SetIsPassBankAgreementUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(agreement: Agreement?): Result<Unit> = runCatching {
        sharedPrefRepository.sharedPrefUserInfo.run {
            agreement?.agreement = true
            agreements = agreements + agreement
            sharedPrefRepository.sharedPrefUserInfo = this
        }
    }
}
