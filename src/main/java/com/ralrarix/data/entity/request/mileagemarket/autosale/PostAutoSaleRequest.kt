/*
 * Serializable JSON body pairing a discount percentage with a flag, both under snake_case keys.
 */
package com.ralrarix.data.entity.request.mileagemarket.autosale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property mileageSellTogether is written and read under the key
 * enable_auto_sale_for_existing_items, not its own name.
 */
@Serializable
data class PostAutoSaleRequest(
    @SerialName("discount_percentage")
    val discountPercentage: Double,
    @SerialName("enable_auto_sale_for_existing_items")
    val mileageSellTogether: Boolean,
)
