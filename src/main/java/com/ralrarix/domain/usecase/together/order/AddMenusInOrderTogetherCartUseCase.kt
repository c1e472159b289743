/*
 * Converts the chosen foods into order-together cart menus and sends them to the repository for
 * one order-together and member, returning any exception as a failed Result. Each food's options
 * and cup come from generateOrderTogetherOptions and its discounts from
 * generateOrderTogetherEvents.
 */
package com.ralrarix.domain.usecase.together.order

import com.ralrarix.domain.model.together.order.OrderTogetherModel
import com.ralrarix.domain.repository.together.order.OrderTogetherRepository
import com.ralrarix.domain.serialized.food.Food
import javax.inject.Inject

class AddMenusInOrderTogetherCartUseCase @Inject constructor(private val orderTogetherRepository: OrderTogetherRepository) {
    suspend operator fun invoke(orderTogetherId: String, orderTogetherMemberId: String, menus: List<Food>): Result<Unit> = runCatching {
        val orderTogetherMenus: List<OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu> = menus.map { menu ->
            val (orderTogetherMenuOptions, orderTogetherCup) = menu.generateOrderTogetherOptions()
            // Each menu starts with a null orderTogetherMenuId and empty requests, and its price
            // is the store 100-won event's original price when that event exists, for example 3000
            // instead of a sale price of 100.
            OrderTogetherModel.OrderTogetherMember.OrderTogetherMenu(
                orderTogetherMenuId = null,
                salesMenuId = menu.identifier,
                count = menu.count,
                name = menu.name,
                price = menu.discountPrice.store100Event?.eventMenuOriginalPrice ?: menu.price,
                events = menu.generateOrderTogetherEvents(),
                discountKind = menu.discountKinds,
                collectingStatus = menu.collectingStatus,
                requests = "",
                options = orderTogetherMenuOptions,
                cup = orderTogetherCup
            )
        }

        // The mapping finishes before this call, so a throw while converting any menu means the
        // repository is never called.
        orderTogetherRepository.addMenusInOrderTogetherCart(
            orderTogetherId = orderTogetherId,
            orderTogetherMemberId = orderTogetherMemberId,
            menus = orderTogetherMenus
        )
    }
}
