/*
 * Gson response holding the number of sales posts, read from sales_posts_count.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName

data class SalesMileageItemCountResponse(
    @SerializedName("sales_posts_count")
    val salesCount: Int
)
