/*
 * Wraps a list of bulk sale requests into one serializable body under the "sales_posts" key.
 */
package com.ralrarix.data.entity.request.mileagemarket.bulksale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PostBulkSaleRequestBody(
    @SerialName("sales_posts") val salesPosts: List<PostBulkSaleRequest>
)
