/*
 * Reads the locally stored user info on the IO dispatcher and reports whether it holds an accepted
 * agreement for the given terms identifier.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CheckUserAgreementUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
   suspend operator fun invoke (identifier: String) = withContext(Dispatchers.IO) {
        // If there is no agreements list or no entry matches the identifier, the result falls back
        // to false.
        sharedPrefRepository.sharedPrefUserInfo
            .agreements
            ?.find { it.terms_identifier == identifier }
            ?.agreement
            ?: false
    }
}
