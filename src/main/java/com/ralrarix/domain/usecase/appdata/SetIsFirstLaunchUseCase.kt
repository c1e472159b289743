/*
 * Writes the first-launch flag through the shared-preference repository; GetIsFirstLaunchUseCase
 * reads it back via getIsFirstLaunch, and no other logic runs here.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsFirstLaunchUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(isFirstLaunch: Boolean) {
        sharedPrefRepository.setIsFirstLaunch(isFirstLaunch)
    }
}
