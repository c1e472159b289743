/*
 * Pairs a store's open flag with its list of menu responses.
 */
package com.ralrarix.domain.model.menu

import com.ralrarix.domain.serialized.food.ResponseMenu

data class StoreMenuInfo(
    val isStoreOpen: Boolean,
    val storeMenus: List<ResponseMenu>,
)
