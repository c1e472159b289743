/*
 * Serializable JSON body holding only a discount percentage under the key discount_percentage.
 */
package com.ralrarix.data.entity.request.mileagemarket.autosale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Unlike PostAutoSaleRequest, it has no existing-items flag.
 */
@Serializable
data class PutAutoSaleRequest(
    @SerialName("discount_percentage")
    val discountPercentage: Double,
)
