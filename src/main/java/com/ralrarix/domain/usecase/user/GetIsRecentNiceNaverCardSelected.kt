/*
 * Returns the repository's nullable recent-NiceNaver-card-selected flag unchanged, so callers must
 * handle null themselves.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetIsRecentNiceNaverCardSelected @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): Boolean? {
        return sharedPrefRepo.getIsRecentNiceNaverCardSelected()
    }
}
