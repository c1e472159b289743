/*
 * Returns the repository's non-null isReceivedCoffeeGiftEventKakaoSync flag unchanged; no default
 * or null handling happens here.
 */
package com.ralrarix.domain.usecase.user

import com.ralrarix.domain.repository.SharedPrefRepository
import javax.inject.Inject
import javax.inject.Named

class GetIsReceivedCoffeeGiftEventKakaoSyncUseCase @Inject constructor(
    @Named("SharedPref") private val sharedPrefRepository: SharedPrefRepository
) {

    operator fun invoke(): Boolean {
        return sharedPrefRepository.isReceivedCoffeeGiftEventKakaoSync
    }
}
