/*
 * Picks the first event whose identifier equals food.eventIdentifier100Deal, and returns null when
 * the list is empty or nothing matches.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.model.event.Store100Event
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class FindStore100OneHundredWonEventFromMenuUseCase @Inject constructor() {
    operator fun invoke(
        eventList: List<Store100Event>,
        food: Food
    ): Store100Event? {
        return eventList.find { it.eventIdentifier == food.eventIdentifier100Deal }
    }
}
