/*
 * Asks the shared-preferences repository to add to its stored transition user count on each call;
 * it returns nothing and lets exceptions reach the caller.
 */
package com.ralrarix.domain.usecase.passmoney

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AddPassmoneyTransitionUserCntUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepo: SharedPrefRepository
) {
    operator fun invoke() {
        sharedPrefRepo.addPassmoneyTransitionUserCnt()
    }
}
