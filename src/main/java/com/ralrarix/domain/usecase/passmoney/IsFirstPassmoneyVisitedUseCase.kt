/*
 * Returns the first-visit flag for pass money straight from shared preferences; calling this use
 * case never changes the stored flag.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class IsFirstPassmoneyVisitedUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(): Boolean {
        return sharedPrefRepository.getIsFirstVisitPassMoney()
    }
}
