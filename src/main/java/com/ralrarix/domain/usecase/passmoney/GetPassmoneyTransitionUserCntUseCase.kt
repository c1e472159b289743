/*
 * Returns the pass money transition user count kept in shared preferences, reading the repository
 * on each call with nothing cached here.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class GetPassmoneyTransitionUserCntUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {

    operator fun invoke(): Int {
        return sharedPrefRepo.passmoneyTransitionUserCnt
    }
}
