/*
 * Decodes a group-order response into nested read-only types. The order holds store and host
 * details and a list of participants. Each participant holds a cart of menu lines, and each line
 * holds discount events, chosen options and an optional cup. The types hold data only, so any
 * totals or status handling happen in the code that reads them.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only orderIdentifier may be null at this level. A null or missing value in any other top-level
 * field makes decoding fail.
 */
@Serializable
data class OrderTogetherBody (
    val identifier: String,
    @SerialName(value = "host_user_identifier")
    val hostUserIdentifier: String,
    @SerialName(value = "store_identifier")
    val storeIdentifier: String,
    @SerialName(value = "store_name")
    val storeName: String,
    val status: String,
    @SerialName(value = "pickup_method")
    val pickupMethod: String,
    @SerialName(value = "created_date")
    val createdDate: String,
    @SerialName("order_identifier")
    val orderIdentifier: String?,
    @SerialName(value = "group_order_participants")
    val participants: List<OrderTogetherMember>
) {

    /**
     * userIdentifier and nonUserIdentifier are both nullable, and nothing here checks that either
     * one is set.
     */
    @Serializable
    data class OrderTogetherMember(
        val identifier: String,
        @SerialName(value = "user_identifier")
        val userIdentifier: String?,
        @SerialName(value = "non_user_identifier")
        val nonUserIdentifier: String?,
        val name: String,
        @SerialName(value = "profile_image")
        val profileImage: String?,
        val type: String,
        val status: String,
        @SerialName("group_order_cart")
        val cart: List<OrderTogetherMenu>
    ) {

        /**
         * price, count and discountKinds are plain Ints with no range check. events may be null as
         * a whole, but options must be present, even if empty.
         */
        @Serializable
        data class OrderTogetherMenu (
            val identifier: String?,
            @SerialName(value = "sales_menu_identifier")
            val salesMenuIdentifier: String,
            val count: Int,
            val name: String,
            val price: Int,
            val events: List<OrderTogetherMenuEvent>?,
            @SerialName(value = "discount_kinds")
            val discountKinds: Int,
            @SerialName(value = "collecting_status")
            val collectingStatus: Int?,
            val requests: String?,
            @SerialName("menu_options")
            val options: List<OrderTogetherMenuOption>,
            val cup: OrderTogetherCup?
        ) {

            /**
             * Every field except the discount type may be null.
             */
            @Serializable
            data class OrderTogetherMenuEvent (
                val identifier: String?,
                @SerialName(value = "discount_amount")
                val amount: Int?,
                @SerialName(value = "discount_type")
                val type: String,
                @SerialName(value = "accumulate_policy")
                val accumulatePolicy: String?
            )

            /**
             * salesOptionCategoryIdentifier is read from the longer
             * sales_menu_option_category_identifier key.
             */
            @Serializable
            data class OrderTogetherMenuOption (
                val name: String,
                val price: Int,
                @SerialName(value = "sales_option_identifier")
                val salesOptionIdentifier: String,
                @SerialName(value = "sales_menu_option_category_identifier")
                val salesOptionCategoryIdentifier: String
            )

            /**
             * The cup itself may be null on its menu line, but when it is present all four of its
             * fields are required.
             */
            @Serializable
            data class OrderTogetherCup (
                val identifier: String,
                val price: Int,
                val count: Int,
                @SerialName(value = "disposable_kind")
                val disposableKind: Int
            )
        }
    }
}
