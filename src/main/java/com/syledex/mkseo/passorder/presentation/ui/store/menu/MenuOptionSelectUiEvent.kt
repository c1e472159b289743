/*
 * Defines the closed set of UI events for the menu option screen: a no-op, option sold out, cart
 * refresh, a success carrying menus added to an order-together cart, and failures that `when`
 * branches must cover.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu

import com.ralrarix.core.common.type.OrderTogetherStatusType
import com.ralrarix.domain.serialized.food.Food

sealed interface MenuOptionSelectUiEvent {
    object Nothing : MenuOptionSelectUiEvent
    object OptionSoldOut : MenuOptionSelectUiEvent

    object CartRefresh: MenuOptionSelectUiEvent

    sealed interface Success : MenuOptionSelectUiEvent {
        data class AddMenusInOrderTogetherCart(val menus: List<Food>) : Success
    }

    sealed interface Fail : MenuOptionSelectUiEvent {
        data object OverLimitCountOfEventMenu : Fail
        data object AddOrderTogetherMenu : Fail

        /**
         * Carries the order-together status under which adding menus was refused.
         */
        data class DisableAddMenusByStatus(val status: OrderTogetherStatusType) : Fail
    }
}
