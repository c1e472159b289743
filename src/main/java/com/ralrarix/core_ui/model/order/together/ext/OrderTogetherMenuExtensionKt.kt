/*
 * Sums cart prices for a group order. A member's price folds the prices of their menus, each
 * computed with the group's take-out flag and the store's discounts. Group totals fold members the
 * same way, starting from a default CartMenuPriceUiModel and adding through its plus operator.
 */
@file:JvmName("OrderTogetherMenuExtensionKt")

package com.ralrarix.core_ui.model.order.together.ext

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.domain.serialized.food.CartMenuPriceUiModel
import com.ralrarix.domain.serialized.food.calculateTotalPrice
import com.ralrarix.domain.serialized.store.Discount

/**
 * An empty members list yields the default CartMenuPriceUiModel unchanged.
 */
fun OrderTogetherUiModel.getOtherMemberTotalPrice(): CartMenuPriceUiModel =
    members
        .fold(CartMenuPriceUiModel()) { total, member ->
            total + member.getTotalPrice(
                isTakeOut = isTakeOut,
                discount = store.discounts
            )
        }

fun OrderTogetherMemberUiModel.getTotalPrice(
    isTakeOut: Boolean,
    discount: List<Discount>
): CartMenuPriceUiModel =
    this.menus.fold(CartMenuPriceUiModel()) { total, menu ->
        total + menu.calculateTotalPrice(
            discounts = discount,
            isTakeOut = isTakeOut
        )
    }

fun OrderTogetherUiModel.getMyTotalPrice(): CartMenuPriceUiModel {
    // A null me gives the default price instead of failing.
    return this.me?.getTotalPrice(
        isTakeOut = isTakeOut,
        discount = store.discounts
    ) ?: CartMenuPriceUiModel()
}

fun OrderTogetherUiModel.getTotalPrice(): CartMenuPriceUiModel = getMyTotalPrice() + getOtherMemberTotalPrice()
