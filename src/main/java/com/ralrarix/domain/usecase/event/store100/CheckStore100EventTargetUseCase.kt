/*
 * Queries the event repository about store100 event participation and returns the participation
 * model, or any thrown exception, as a Result; @Singleton asks the injector for one shared
 * instance.
 */
package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.model.event.UserStore100EventParticipatedModel
import com.ralrarix.domain.repository.EventRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckStore100EventTargetUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    suspend operator fun invoke(): Result<UserStore100EventParticipatedModel> = runCatching {
        eventRepository.isAbleToParticipateStore100Event()
    }
}
