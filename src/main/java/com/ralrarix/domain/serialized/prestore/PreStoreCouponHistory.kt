/*
 * Gson-mapped record of one coupon history entry, pairing store, user and coupon identifiers with
 * status, dates and counts taken straight from the JSON keys.
 */
package com.ralrarix.domain.serialized.prestore

import com.google.gson.annotations.SerializedName

/**
 * Dates stay raw strings and status a raw Int; nothing is parsed or checked here.
 */
data class PreStoreCouponHistory(
        @SerializedName("store_identifier")
        val storeIdentifier : String,
        @SerializedName("description")
        val description: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("expiry_date")
        val expiryDate: String,
        @SerializedName("count")
        val count: Int,
        @SerializedName("total_count")
        val totalCount: Int,
        @SerializedName("user_identifier")
        val userIdentifier: String,
        @SerializedName("coupon_identifier")
        val couponIdentifier: String
)
