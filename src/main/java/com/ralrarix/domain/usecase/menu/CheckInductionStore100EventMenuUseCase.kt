/*
 * Decides whether to prompt the user toward a store 100 event: true only when at least one event
 * can be joined, the store is open, and no cart item is already tied to one of the events.
 */
package com.ralrarix.domain.usecase.menu

import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckInductionStore100EventMenuUseCase @Inject constructor() {

    operator fun invoke(
        eventList: List<Store100Event>,
        cartList: List<Food>,
        store: ResponseStore?
    ): Boolean {
        // isOpen is compared with true, so a null isOpen counts as closed.
        val canInduce = (!eventList.isNullOrEmpty()
                && !eventList.filter { it.isAbleToParticipate }.isNullOrEmpty()
                && store != null && store.isOpen == true
                )
        if (!canInduce) return false
        val eventIdentifierList = eventList.map { it.eventIdentifier }
        // Induce only when no cart item already takes part in a store 100 event
        return !cartList.map { it.eventIdentifier100Deal }.any { eventIdentifierList.contains(it) }
    }
}
