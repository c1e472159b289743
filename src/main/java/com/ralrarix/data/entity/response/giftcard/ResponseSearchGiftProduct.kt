/*
 * Gson fills this class and its nested detail, usage condition and expiration policy types from a
 * searched gift product's JSON, using the names in each SerializedName annotation.
 * toSearchGiftProduct then flattens part of this tree into the domain SearchGiftProduct.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.giftcard.SearchGiftProduct

data class ResponseSearchGiftProduct(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("name") val name: String,
    @SerializedName("product_type") val productType: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("sales_start_date") val salesStartDate: String,
    @SerializedName("sales_end_date") val saleEndDate: String,
    @SerializedName("exposure_status") val exposureStatus: Int,
    @SerializedName("price") val price: Int,
    @SerializedName("discount_price") val discountPrice: Int,
    @SerializedName("recommendation_phrase") val recommendationPhrase: String?,
    @SerializedName("thumbnail_image") val thumbnailImage: String,
    @SerializedName("detail_images") val detailImages: List<String>,
    @SerializedName("created_date") val createdDate: String,
    @SerializedName("modified_date") val modifiedDate: String,
    @SerializedName("product_detail") val productDetail: ResponseProductDetail,
    @SerializedName("is_main_product_of_product_group") val isMainProductOfProductGroup : Boolean,
){
    /**
     * Type, form and issue codes stay as raw Ints. The mapper below reads only usageCondition and
     * expirationPolicy from here.
     */
    data class ResponseProductDetail(
        @SerializedName("type") val type: Int,
        @SerializedName("form_type") val formType: Int,
        @SerializedName("issue_type") val issueType: Int,
        @SerializedName("usage_condition") val usageCondition: ResponseUsageCondition,
        @SerializedName("is_refundable") val isRefundable: Boolean,
        @SerializedName("expiration_policy") val expirationPolicy: ResponseExpirationPolicy,
    ){
        /**
         * Either guide may be absent in the JSON. Only availableStoreUsageGuide reaches the domain
         * model, and it becomes "" when null.
         */
        data class ResponseUsageCondition(
            @SerializedName("available_store_usage_guide") val availableStoreUsageGuide: String?,
            @SerializedName("usage_condition_usage_guide") val usageConditionUsageGuide: String?,
        )

        /**
         * extensionDayUnits is nullable, while the other fields are not. Of this policy, the
         * mapper carries only initialValidDaysAfterIssued forward.
         */
        data class ResponseExpirationPolicy(
            @SerializedName("initial_valid_days_after_issued") val initialValidDaysAfterIssued: Int,
            @SerializedName("enable_notice_before_expiration") val enableNoticeBeforeExpiration: Boolean,
            @SerializedName("is_extensible") val isExtensible: Boolean,
            @SerializedName("extension_day_units") val extensionDayUnits: Int?,
            @SerializedName("maximum_valid_days_after_issued") val maximumValidDaysAfterIssued: Int,
        )
    }

    /**
     * Requires at least one detail image, because detailImages[0] throws on an empty list. The
     * regular price is mapped and discountPrice is dropped. A null phrase or guide becomes "".
     * isSelected copies isMainProductOfProductGroup, so a group's main product starts selected:
     * true gives true, false gives false.
     */
    fun toSearchGiftProduct() = SearchGiftProduct(
        identifier = identifier,
        name = name,
        price = price,
        thumbnailImage = thumbnailImage,
        detailImage = detailImages[0],
        initialValidDaysAfterIssued = productDetail.expirationPolicy.initialValidDaysAfterIssued,
        recommendationPhrase = recommendationPhrase ?: "",
        isMainProductOfProductGroup = isMainProductOfProductGroup,
        availableStoreUsageGuide = productDetail.usageCondition.availableStoreUsageGuide ?: "",
        isSelected = isMainProductOfProductGroup
    )
}
