/*
 * Sends a remind request for one hosted event and reports the outcome as a Result, so repository
 * errors never propagate to the caller.
 */
package com.ralrarix.domain.usecase.event.hosted

import com.ralrarix.domain.repository.event.StoreHostedEventRepository

import javax.inject.Inject

class RequestRemindStoreHostedEventUseCase @Inject constructor(
    private val storeHostedEventRepository: StoreHostedEventRepository
) {
    suspend operator fun invoke(eventId: String): Result<Unit> {
        return try {
            storeHostedEventRepository.requestRemindStoreHostedEvent(eventId)
            // The repository's return value is ignored; success only means the call did not throw.
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }
}
