/*
 * Decodes the total count of free shared posts; a missing key yields zero.
 */
package com.ralrarix.data.entity.response.mileagemarket

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetMileageFreeSaleCountResponse(
    @SerialName("total_free_shared_posts_count")
    val totalCount: Int = 0
)
