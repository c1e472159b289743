/*
 * Asks the repository for the LocalDateTime of the latest order that used a store-hosted discount
 * event at one store. A null value comes back as a successful Result, which is different from a
 * failure caused by an exception.
 */
package com.ralrarix.domain.usecase.event.store

import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import java.time.LocalDateTime
import javax.inject.Inject

class GetLatestOrderUsingStoreHostedDiscountEventUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {
    suspend operator fun invoke(
        storeId: String,
    ): Result<LocalDateTime?> = kotlin.runCatching {
        storeHostedEventRepository.getLatestOrderUsingStoreHostedDiscountEvent(
            storeId = storeId,
        )
    }
}
