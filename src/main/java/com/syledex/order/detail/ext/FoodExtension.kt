/*
 * Converts a Food into the order Menu model, passing count, name, price, discount kinds and
 * identifier through in Menu's positional order.
 */
package com.syledex.order.detail.ext

import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.model.order.Option
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.domain.serialized.order.ResponseOrderCup
import com.ralrarix.domain.serialized.order.ResponseOrderMenuEvent

fun Food.toMenu(): Menu {
    return Menu(
        this.count,
        this.name,
        this.price,
        this.discountKinds,
        this.identifier,
        this.foodOptionCategory.flatMap { category ->
            category.foodOption.map {
                // Options from all categories are flattened into one list in category order, and
                // only identifier, name and price are copied.
                Option().apply {
                    this.identifier = it.identifier
                    this.name = it.name
                    this.price = it.price
                }
            }
        },
        this.events.map {
            ResponseOrderMenuEvent(
                identifier = it.identifier,
                orderMenuEventType = it.foodMenuEventType,
                discount = it.discount
            )
        },
        this.disposableCupList?.firstOrNull()?.let {
            // Only the first cup entry is kept, so a null or empty cup list leaves the Menu
            // without a cup.
            ResponseOrderCup(
                it.identifier, it.price, it.count, it.disposableKind,
                "",
                ""
            )
        }
    )
}
