/*
 * Holds a gift product record that Gson fills from JSON using the key in each @SerializedName, and
 * reduces it to a domain status object. Only the numeric status survives that conversion, and
 * every other field is dropped.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.GiftProductStatus

/**
 * The product detail field reuses the nested detail type of ResponseSearchGiftProduct, so both
 * responses share one shape for that object.
 */
data class ResponseGiftProductStatus(
    @SerializedName("identifier")
    val identifier: String,

    @SerializedName("product_group_identifier")
    val productGroupIdentifier: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("product_type")
    val productType: Int,

    @SerializedName("status")
    val status: Int,

    @SerializedName("sales_start_date")
    val salesStartDate: String,

    @SerializedName("sales_end_date")
    val salesEndDate: String,

    @SerializedName("exposure_status")
    val exposureStatus: Int,

    @SerializedName("price")
    val price: Int,

    @SerializedName("discount_price")
    val discountPrice: Int,

    @SerializedName("recommendation_phrase")
    val recommendationPhrase: String,

    @SerializedName("thumbnail_image")
    val thumbnailImage: String,

    @SerializedName("detail_images")
    val detailImages: List<String>,

    @SerializedName("created_date")
    val createdDate: String,

    @SerializedName("modified_date")
    val modifiedDate: String,

    @SerializedName("product_detail")
    val productDetail: ResponseSearchGiftProduct.ResponseProductDetail
) {
    /**
     * Passes the raw status integer through unchanged, with no range check or mapping to named
     * states.
     */
    fun toGiftProductStatus(): GiftProductStatus {
        return GiftProductStatus(this.status)
    }
}
