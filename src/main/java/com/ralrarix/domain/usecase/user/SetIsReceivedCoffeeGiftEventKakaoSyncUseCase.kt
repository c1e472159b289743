/*
 * Assigns the given Boolean to the shared preference repository's
 * isReceivedCoffeeGiftEventKakaoSync property without any check or change.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class SetIsReceivedCoffeeGiftEventKakaoSyncUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {
    operator fun invoke(isExitUser: Boolean) {
        sharedPrefRepository.isReceivedCoffeeGiftEventKakaoSync = isExitUser
    }
}
