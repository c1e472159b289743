/*
 * Returns the repository's localLastCardId unchanged; a null value passes straight through to the
 * caller.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetLocalLastCardIdUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): String? {
        return sharedPrefRepo.localLastCardId
    }
}
