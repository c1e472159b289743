/*
 * Decodes a user's group-order participation summary from JSON, mapping each snake_case key to a
 * property.
 */
package com.ralrarix.data.entity.response.together.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The date and host fields default to null when their keys are absent, but the three counts have
 * no default, so a body missing any count fails to decode.
 */
@Serializable
data class OrderTogetherParticipatedReportResponse(
    @SerialName("last_participated_date_as_a_member")
    val lastParticipatedDateAsMember: String? = null,
    @SerialName("last_orders_menus_count")
    val lastOrderMenuCount: Int,
    @SerialName("renewed_group_order_participated_count")
    val participatedCountOfRenewedOrderTogether: Int,
    @SerialName("legacy_group_order_participated_count")
    val participatedCountOfLegacyOrderTogether: Int,
    @SerialName("last_multiple_menus_ordered_date")
    val lastOrderDateWithMultiMenus: String? = null,
    @SerialName("last_participated_group_order_host")
    val lastParticipatedOrderTogetherHostName: String? = null
)
