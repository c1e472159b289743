/*
 * Fetches a store's visited date from the repository; any thrown exception becomes a failed
 * Result, while a null date is still a success.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository

import java.time.LocalDate

import javax.inject.Inject

class GetVisitedDateByStoreIdUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {
    suspend operator fun invoke(
        storeId: String
    ): Result<LocalDate?> = runCatching {
        storeHostedEventRepository.getVisitedDateByStoreId(storeId)
    }
}
