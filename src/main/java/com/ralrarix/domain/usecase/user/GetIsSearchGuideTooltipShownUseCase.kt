/*
 * Returns the repository's non-null search-guide-tooltip-shown flag unchanged, with no caching or
 * side effects here.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetIsSearchGuideTooltipShownUseCase @Inject constructor(
    @Named("SharedPref") private val sharedRepo: SharedPrefRepository
) {

    operator fun invoke(): Boolean {
        return sharedRepo.getIsSearchGuideTooltipShown()
    }
}
