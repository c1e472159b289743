/*
 * Stores a value as the previous research URL by assigning the repository property that
 * GetPrevResearchUrlUseCase reads.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SavePrevResearchUrlUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    /**
     * Although the parameter is named title, it is written to prevResearchUrl as given, without
     * checks.
     */
    operator fun invoke(title: String) {
        sharedPrefRepository.prevResearchUrl = title
    }
}
