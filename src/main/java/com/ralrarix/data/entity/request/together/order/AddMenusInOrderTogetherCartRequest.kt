/*
 * Serializable body that adds menus to a group order cart for one participant, reusing the menu
 * type from the order-together response.
 */
package com.ralrarix.data.entity.request.together.order

import com.ralrarix.data.entity.response.together.order.OrderTogetherBody
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddMenusInOrderTogetherCartRequest(
    @SerialName("group_order_participant_identifier")
    val orderTogetherMemberId: String,
    val menus: List<OrderTogetherBody.OrderTogetherMember.OrderTogetherMenu>
)
