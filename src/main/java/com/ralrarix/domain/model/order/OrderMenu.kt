package com.ralrarix.domain.model.order

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One cart menu as sent in an order's menu dump: the menu, how many, its selected options and the
 * choices of its set menu, with the menu's unit and item codes when it has them.
 */
@Serializable
data class OrderMenu(
    @SerialName("identifier") val menuUUID: String,
    @SerialName("count") val count: Int,
    @SerialName("options") val orderMenuOptionList: List<OrderMenuOption>,
    @SerialName("set_menus") val orderMenuSetMenuList: List<OrderMenuSetMenu>,
    @SerialName("unit_code") val unitCode: String? = null,
    @SerialName("item_code") val itemCode: String? = null,
)

@Serializable
data class OrderMenuOption(
    @SerialName("identifier") val optionUUID: String,
    @SerialName("count") val count: Int,
)

@Serializable
data class OrderMenuSetMenu(
    @SerialName("menu_identifier") val menuUUID: String,
    @SerialName("menu_choice_identifier") val menuChoiceUUID: String,
    @SerialName("count") val count: Int,
)
