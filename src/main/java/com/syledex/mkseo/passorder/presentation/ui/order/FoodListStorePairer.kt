/*
 * Combines a food list and a store response into a Pair for callers that need both together.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.store.ResponseStore

class FoodListStorePairer {
    /**
     * The Pair holds the same list and store references that were passed in.
     */
    suspend operator fun invoke(list: List<Food>, store: ResponseStore): Pair<List<Food>, ResponseStore> {
        return Pair(list, store)
    }
}
