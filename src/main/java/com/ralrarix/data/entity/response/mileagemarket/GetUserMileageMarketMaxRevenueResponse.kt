/*
 * Decodes the expected maximum revenue as an Int; a missing key yields zero.
 */
package com.ralrarix.data.entity.response.mileagemarket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetUserMileageMarketMaxRevenueResponse(
    @SerialName("expected_max_revenue")
    val maxRevenue:Int = 0,
)
