/*
 * Reads the first-launch flag by delegating to the shared-preference repository bound under the
 * SharedPref name, with no extra logic.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsFirstLaunchUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke() = sharedPrefRepository.getIsFirstLaunch()
}
