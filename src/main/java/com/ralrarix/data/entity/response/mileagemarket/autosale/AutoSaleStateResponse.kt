package com.ralrarix.data.entity.response.mileagemarket.autosale

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 포인트, 스탬프 자동 판매 상태 정보 Response entity
 *
 */
@Serializable
data class AutoSaleStateResponse (
    @SerialName("identifier") val identifier: String = "", // 자동 판매 사용 게시물 고유번호
    @SerialName("user_identifier") val userIdentifier: String = "", // 사용자 식별자
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0, // 자동 판매 금액 할인률
    @SerialName("enable_auto_sale_for_existing_items") val enableAutoSaleForExistingItems: Boolean = false, // 기존 적립 포인트/스탬프에도 적용 여부
    @SerialName("created_date") val createdDate: String = "",
    @SerialName("last_modified_date") val lastModifiedDate: String = ""
)
