package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 이벤트 진행 매장 여부 처리 UseCase 클래스입니다.
 */
@Singleton
class GetEventInProgressStoreUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * 이벤트 진행 매장 여부를 반환합니다.
     */
    suspend operator fun invoke(storeIdentifier: String?) = kotlin.runCatching {
        // A null or blank identifier returns success(false) with no repository call.
        if (storeIdentifier.isNullOrBlank()) {
            false
        } else {
            // Any non-empty event info means the event is in progress.
            eventRepository.getStore100EventInfo(storeIdentifier).isNotEmpty()
        }
    }
}
