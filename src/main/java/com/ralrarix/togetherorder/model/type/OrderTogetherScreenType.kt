/*
 * Closed set of screen descriptors, each exposing a default screen string, so a when over the
 * sealed type can be exhaustive.
 */
package com.ralrarix.togetherorder.model.type

import com.ralrarix.togetherorder.exit.model.ExitOrderTogetherType

sealed interface OrderTogetherScreenType {
    val screen: String

    data class Entry(
        override val screen: String = "ORDER_TOGETHER_ENTRY",
    ) : OrderTogetherScreenType

    data class Main(
        override val screen: String = "ORDER_TOGETHER_MAIN",
    ) : OrderTogetherScreenType

    /**
     * Only variant with a required field, so it cannot be built without an ExitOrderTogetherType.
     */
    data class Exit(
        override val screen: String = "ORDER_TOGETHER_EXIT",
        val type: ExitOrderTogetherType,
    ) : OrderTogetherScreenType

    data class InPayment(
        override val screen: String = "IN_PAYMENT",
    ) : OrderTogetherScreenType
}
