/*
 * Returns the once-logged-in flag from the SharedPref-named repository; SetIsOnceLoggedInUseCase
 * writes it through setIsOnceLoggedIn.
 */
package com.ralrarix.domain.usecase.appdata

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetIsOnceLoggedInUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke() = sharedPrefRepo.getIsOnceLoggedIn()
}
