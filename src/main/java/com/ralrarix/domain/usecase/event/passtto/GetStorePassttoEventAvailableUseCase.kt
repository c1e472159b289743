/*
 * Reports whether the given store's event status equals IN_PROGRESS, wrapped in a Result so a
 * thrown repository error comes back as a failure.
 */
package com.ralrarix.domain.usecase.event.passtto

import com.ralrarix.domain.enumset.event.PassttoStatus
import com.ralrarix.domain.repository.EventRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetStorePassttoEventAvailableUseCase @Inject constructor(
    private val eventRepository: EventRepository,
) {
    suspend operator fun invoke(storeIdentifier: String) =
        runCatching {
            eventRepository.getStorePassttoEventStatus(storeIdentifier) == PassttoStatus.IN_PROGRESS
        }
}
