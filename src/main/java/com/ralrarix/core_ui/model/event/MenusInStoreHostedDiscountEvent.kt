/*
 * Holds a food's placement in a discount event; the category id, sale flag and food may be null.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.domain.serialized.food.Food

data class MenusInStoreHostedDiscountEvent(
    val categoryId: String?,
    val categoryIndex: Int,
    val isSale: Boolean?,
    val food: Food?,
    val priority: Int
)
