/*
 * Returns the phone field of the repository's sharedPrefUserInfo as a non-null String, with no
 * formatting.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetUserPhoneNumberUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(): String = sharedPrefRepository.sharedPrefUserInfo.phone
}
