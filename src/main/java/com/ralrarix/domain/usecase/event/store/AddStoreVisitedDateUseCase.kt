/*
 * Records a store visit by passing the store id to the store-hosted event repository inside a
 * suspending runCatching call.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class AddStoreVisitedDateUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository,
) {
    /**
     * Repository errors come back as a failed Result.
     */
    suspend operator fun invoke(
        storeId: String,
    ): Result<Unit> = kotlin.runCatching {
        storeHostedEventRepository.addStoreVisitedDate(
            storeId = storeId,
        )
    }
}
