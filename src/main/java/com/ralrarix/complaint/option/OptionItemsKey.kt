/*
 * Turns a per-category key function into an index-based one by looking each index up in items.
 */
package com.ralrarix.complaint.option

import com.ralrarix.domain.serialized.food.FoodOptionCategory

internal class OptionItemsKey(
    private val key: (FoodOptionCategory) -> Any,
    private val items: List<FoodOptionCategory>
) : (Int) -> Any {
    override fun invoke(i: Int): Any = key(items[i])
}
