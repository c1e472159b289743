/*
 * Immutable data classes model a shared order as a nested tree: the order holds participants, each
 * participant holds a cart of menu lines, and each line holds its options, events and an optional
 * cup. Every level compares by value, and its val fields change only through copy.
 */
package com.ralrarix.domain.model.together.order

data class OrderTogetherModel(
    val id: String,
    val hostId: String,
    val isHost: Boolean,
    val storeId: String,
    val storeName: String,
    val status: String,
    val pickup: String,
    val createdDate: String,
    val orderId: String?,
    val participants: List<OrderTogetherMember>
) {
    /**
     * Each member carries its parent's id in orderTogetherId; userId and nonUserId are both
     * nullable, and nothing here requires exactly one of them to be set.
     */
    data class OrderTogetherMember(
        val orderTogetherId: String,
        val userId: String?,
        val nonUserId: String?,
        val name: String,
        val profileImage: String,
        val type: String,
        val status: String,
        val isMe: Boolean,
        val cart: List<OrderTogetherMenu>
    ) {
        /**
         * events may be null, which differs from an empty list, while options is never null;
         * orderTogetherMenuId, collectingStatus and cup are also optional.
         */
        data class OrderTogetherMenu(
            val orderTogetherMenuId: String?,
            val salesMenuId: String,
            val count: Int,
            val name: String,
            val price: Int,
            val events: List<OrderTogetherMenuEvent>?,
            val discountKind: Int,
            val collectingStatus: Int?,
            val requests: String,
            val options: List<OrderTogetherMenuOption>,
            val cup: OrderTogetherCup?
        ) {
            data class OrderTogetherCup(
                val cupId: String,
                val price: Int,
                val count: Int,
                val disposableKind: Int
            )

            data class OrderTogetherMenuEvent(
                val eventId: String?,
                val amount: Int,
                val type: String,
                val accumulatePolicy: String?
            )

            data class OrderTogetherMenuOption(
                val name: String,
                val price: Int,
                val salesOptionId: String,
                val salesOptionCategoryId: String
            )
        }
    }
}
