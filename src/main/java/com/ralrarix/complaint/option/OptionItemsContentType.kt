/*
 * Adapts a per-category content-type function to the index-based form that a lazy list asks for.
 */
package com.ralrarix.complaint.option

import com.ralrarix.domain.serialized.food.FoodOptionCategory

internal class OptionItemsContentType(
    private val contentType: (FoodOptionCategory) -> Any?,
    private val items: List<FoodOptionCategory>
) : (Int) -> Any? {
    /**
     * The index must fall inside items.
     */
    override fun invoke(i: Int): Any? = contentType(items[i])
}
