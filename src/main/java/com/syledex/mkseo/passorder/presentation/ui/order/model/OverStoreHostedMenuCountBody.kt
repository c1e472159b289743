/*
 * Maps one menu's snake_case JSON count fields onto Kotlin properties via kotlinx.serialization.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key decodes as null rather than failing.
 */
@Serializable
data class OverStoreHostedMenuCountBody(
    @SerialName("event_menu_identifier")
    val eventMenuId: String? = null,
    @SerialName("sales_menu_identifier")
    val salesMenuId: String? = null,
    @SerialName("order_count")
    val orderCount: Int? = null,
    @SerialName("menu_name")
    val menuName: String? = null,
    @SerialName("max_quantity_per_order")
    val maxQuantityPerOrder: Int? = null,
)
