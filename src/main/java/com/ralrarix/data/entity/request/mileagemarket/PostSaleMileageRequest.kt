/*
 * Gson request body for posting a mileage sale, keyed by user and store identifiers.
 */
package com.ralrarix.data.entity.request.mileagemarket

import com.google.gson.annotations.SerializedName

/**
 * totalSalesQuantity may be null; item and sales kinds go out as integer codes, whereas
 * channelKind is sent as a string.
 */
data class PostSaleMileageRequest(
    @SerializedName("user_identifier")
    val userIdentifier: String,
    @SerializedName("store_identifier")
    val storeIdentifier: String,
    @SerializedName("item_kind")
    val itemKind: Int,
    @SerializedName("sales_kind")
    val salesKind: Int,
    @SerializedName("total_sales_price")
    val totalSalesPrice: Int, // 총 가격
    @SerializedName("total_sales_quantity")
    val totalSalesQuantity: Int?, // 총 수량
    @SerializedName("issued_coupon_identifier")
    val issuedCouponIdentifier: String?, // 사용한 쿠폰이 없을 경우 null
    @SerializedName("channel_kind")
    val channelKind: String,
)
