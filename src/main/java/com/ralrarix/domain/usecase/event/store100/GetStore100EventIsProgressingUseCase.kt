package com.ralrarix.domain.usecase.event.store100

import com.ralrarix.domain.enumset.onehundredevent.Store100EventType
import com.ralrarix.domain.repository.EventRepository
import javax.inject.Inject

/**
 * 1000 매장 이벤트 메뉴 필터링 여부 처리 UseCase 클래스입니다.
 */
class GetStore100EventIsProgressingUseCase @Inject constructor(
    private val eventRepository: EventRepository
) {
    /**
     * 1000 매장 이벤트 메뉴 필터링 여부를 반환합니다.
     */
    suspend operator fun invoke(
        storeIdentifier: String,
        eventType: Store100EventType
    ) = kotlin.runCatching {
        // Any thrown exception, including cancellation, comes back as a failed Result.
        eventRepository.getStore100EventMenuExists(
            storeIdentifier = storeIdentifier,
            store100EventType = eventType
        )
    }
}
