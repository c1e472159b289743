/*
 * Holds one store entry of a mileage market summary as Gson fills it from JSON, and turns it into
 * the domain MileageMarketSummaryItem. The conversion method is the only logic: it keeps just the
 * first image URL, splits the sales item totals into coupon and non-coupon sums, and decodes the
 * integer feature and collecting-status fields into booleans.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.MileageMarketSummaryItem

data class MileageMarketSummaryResponse(
    @SerializedName("identifier")
    val storeIdentifier: String,
    @SerializedName("name")
    val storeName: String,
    @SerializedName("image_urls")
    val storeImageUrl: List<String>,
    @SerializedName("distance")
    val distance: Double,
    @SerializedName("sales_posts_count")
    val salesPostsCount: Int,
    @SerializedName("point_kind")
    val pointKind: Int,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("is_open")
    val isOpen: Boolean,
    @SerializedName("is_discount")
    val isDiscount: Boolean,
    @SerializedName("feature")
    val feature: Int,
    @SerializedName("collecting_status")
    val collectingStatus: Int,
    @SerializedName("is_new")
    val isNew: Boolean,
    @SerializedName("is_present_available_store")
    val isPresentAvailableStore: Boolean,
    @SerializedName("sales_items")
    val items: List<SalesItemResponse>
) {
    /**
     * One sales line, with its kind code and total quantity; the kind code is compared against
     * EnumMileageMarketItemKind.COUPON.kind to choose which sum it joins.
     */
    data class SalesItemResponse(
        @SerializedName("item_kind")
        val itemKind: Int,
        @SerializedName("total_sales_quantity")
        val totalSalesQuantity: Int
    )

    /**
     * Items with kind [(COUPON,3),(other,5),(other,2)] give quantity 7 and couponQuantity 3, or 0
     * when the point kind is POINT; empty items give 0 for both. Only bit 0 of feature marks
     * eat-in (3 gives true, 2 gives false), only collectingStatus 1 marks a mileage store, and an
     * empty image list yields "".
     */
    fun toStoreSaleMileageInfoSummaryItem(): MileageMarketSummaryItem {
        /**
         * Resolved once because it sets mileageType and also decides whether coupon totals are
         * reported.
         */
        val mileageKind = getEnumMileageMarketItemKind(pointKind)
        return MileageMarketSummaryItem(
            storeIdentifier = storeIdentifier,
            storeImageUrl = storeImageUrl.firstOrNull().orEmpty(),
            storeName = storeName,
            distance = distance,
            postCount = salesPostsCount,
            mileageType = mileageKind,
            quantity = items.filter { item -> item.itemKind != EnumMileageMarketItemKind.COUPON.kind }.sumOf { item -> item.totalSalesQuantity },
            couponQuantity = items.filter { item -> item.itemKind == EnumMileageMarketItemKind.COUPON.kind }
                .sumOf { item -> item.totalSalesQuantity }.takeIf { mileageKind != EnumMileageMarketItemKind.POINT } ?: 0,
            latitude = latitude,
            longitude = longitude,
            isOpen = isOpen,
            isDiscountStore = isDiscount,
            isEatinStore = (feature and 1) > 0,
            isMileageStore = collectingStatus == 1,
            isNewStore = isNew,
            isPresentAvailableStore = isPresentAvailableStore
        )
    }
}
