/*
 * Returns the first brand event whose menu list contains the food's identifier, or null if none
 * does; when several events match, the list order decides which one wins.
 */
package com.ralrarix.domain.usecase.order

import com.ralrarix.domain.model.event.StoreBrand100Event
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class FindBrand100EventFromMenuUseCase @Inject constructor() {
    operator fun invoke(
        eventList: List<StoreBrand100Event>,
        food: Food
    ): StoreBrand100Event? {
        return eventList.find {
            it.eventMenus.map { e -> e.salesMenuIdentifier }.contains(food.identifier)
        }
    }
}
