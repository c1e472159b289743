/*
 * Fetches the full hosted-event container for a store, turning any exception from the repository
 * into a failed Result instead of throwing it.
 */
package com.ralrarix.domain.usecase.event.hosted

import com.ralrarix.domain.model.event.storehosted.StoreHostedEventContainerModel
import com.ralrarix.domain.repository.event.StoreHostedEventRepository
import javax.inject.Inject

class GetStoreHostedEventsUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {

    suspend operator fun invoke(storeId: String): Result<StoreHostedEventContainerModel> {
        return runCatching {
            // Only the store ID is passed, with no order-together member ID.
            storeHostedEventRepository.getStoreHostedEvents(storeId)
        }
    }

}
