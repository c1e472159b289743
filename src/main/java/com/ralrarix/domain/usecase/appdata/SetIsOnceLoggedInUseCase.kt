/*
 * Writes the once-logged-in flag through the shared-preference repository;
 * GetIsOnceLoggedInUseCase reads it back via getIsOnceLoggedIn, with nothing else added.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class SetIsOnceLoggedInUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke(isOnceLoggedIn: Boolean) {
        sharedPrefRepo.setIsOnceLoggedIn(isOnceLoggedIn)
    }
}
