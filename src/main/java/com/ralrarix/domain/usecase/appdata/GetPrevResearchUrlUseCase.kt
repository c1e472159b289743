/*
 * Reads the previous research URL as a property of the shared-preference repository;
 * SavePrevResearchUrlUseCase assigns that same property.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPrevResearchUrlUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke() = sharedPrefRepository.prevResearchUrl
}
