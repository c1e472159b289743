/*
 * Decodes the sales-post counts with kotlinx.serialization and renames them for the domain model;
 * any count missing from the JSON decodes as 0.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.ralrarix.domain.model.mileagemarket.MileageTradeCount
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Counts of a user's sales posts per state, as returned by sales-posts/count.
 */
@Serializable
data class MileageTradeCountResponse(
    @SerialName("total_posts_count")
    val totalPostsCount: Int = 0,
    @SerialName("selling_posts_count")
    val sellingPostsCount: Int = 0,
    @SerialName("sold_posts_count")
    val soldPostsCount: Int = 0,
    @SerialName("sale_scheduled_posts_count")
    val saleScheduledPostsCount: Int = 0,
    @SerialName("reserved_posts_count")
    val reservedPostsCount: Int = 0
) {
    /**
     * Pairs by meaning, not name: sold_posts_count becomes soldOutPostCount and
     * sale_scheduled_posts_count becomes saleWaitingPostCount; the total is copied, not summed
     * from the others.
     */
    fun toMileageTradeCount(): MileageTradeCount = MileageTradeCount(
        totalPostCount = totalPostsCount,
        nowSalePostCount = sellingPostsCount,
        soldOutPostCount = soldPostsCount,
        saleWaitingPostCount = saleScheduledPostsCount,
        reservationCount = reservedPostsCount
    )
}
