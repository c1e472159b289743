/*
 * Decodes a store's open flag and menu categories from JSON; a missing key leaves the store open
 * with an empty menu list.
 */
package com.ralrarix.data.entity.response.menu

import com.ralrarix.domain.serialized.food.ResponseMenu
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseStoreMenuInfo(
    @SerialName("is_store_open")
    val isStoreOpen: Boolean = true,
    @SerialName("menu_categories")
    val menus: List<ResponseMenu> = listOf()
)
