/*
 * Describes one recently visited store as decoded from JSON by kotlinx.serialization, and converts
 * it to the domain RecentVisitStoreItem. Every field has a default, so a key missing from the
 * payload decodes to an empty string, empty list or zero rather than failing.
 */
package com.ralrarix.data.entity.response.mileagemarket.store

import com.ralrarix.domain.model.mileagemarket.RecentVisitStoreItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetRecentVisitStoreResponse(

    @SerialName("identifier")
    val storeIdentifier: String = "",

    @SerialName("store_name")
    val storeName: String = "",

    @SerialName("store_image_urls")
    val imageUrls: List<String> = emptyList(),

    @SerialName("point_kind")
    val pointKind: Int = 0,

    @SerialName("sales_posts_count")
    val salesPostsCount: Int = 0,

    @SerialName("sales_items")
    val salesItems: List<SalesItemResponse> = emptyList()
) {
    /**
     * One entry of the sales_items array, where both numbers fall back to zero when absent.
     */
    @Serializable
    data class SalesItemResponse(
        @SerialName("item_kind")
        val itemKind: Int = 0,

        @SerialName("total_sales_quantity")
        val totalSalesQuantity: Int = 0
    )

    /**
     * Passes only the identifier, one image, the name and the post count, in that order, so
     * pointKind and salesItems are dropped here.
     */
    fun toRecentVisitStoreItem(): RecentVisitStoreItem {
        // The first image URL, or an empty string when there is none
        return RecentVisitStoreItem(
            storeIdentifier,
            imageUrls.firstOrNull() ?: "",
            storeName,
            salesPostsCount
        )
    }
}
