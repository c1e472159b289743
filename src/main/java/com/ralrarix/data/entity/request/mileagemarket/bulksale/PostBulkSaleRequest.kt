package com.ralrarix.data.entity.request.mileagemarket.bulksale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One sale post. Every field has a default, so with default Json settings any field left at its
 * default, nulls included, is left out when encoded.
 */
@Serializable
data class PostBulkSaleRequest(
    // 유저 식별자
    @SerialName("user_identifier") val userIdentifier: String = "",

    // 가게 식별자
    @SerialName("store_identifier") val storeIdentifier: String = "",

    // 판매 아이템 수
    @SerialName("total_sales_quantity") val saleItemQuantity: Int? = null,

    // 판매 가격
    @SerialName("total_sales_price") val salePrice: Int = 0,

    // 판매 타입
    @SerialName("sales_kind") val salesKind: Int = 0,

    // 아이템 타입
    @SerialName("item_kind") val itemKind: Int = 0,

    // 판매 중인 쿠폰
    @SerialName("issued_coupon_identifier") val couponIdentifier: String? = null
)
