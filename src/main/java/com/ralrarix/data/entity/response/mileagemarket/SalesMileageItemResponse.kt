package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageSaleState
import com.ralrarix.domain.model.mileagemarket.SalesMileageItem
import com.ralrarix.domain.util.formatMoney

/**
 * 마일리지 차감장터 판매 게시물 정보 Response entity
 *
 */
data class SalesMileageItemResponse (
    // 판매 게시물 고유번호
    @SerializedName("sales_post_identifier")
    val identifier: String,
    // 판매자(판매 게시물 작성자) 식별자
    @SerializedName("sales_user_identifier")
    val salesUserIdentifier: String,
    // 판매자의 프로필 이미지
    @SerializedName("sales_user_profile_image_url")
    val salesUserProfileImageUrl: String?,
    // 판매 종류(Enum MileageMarketSaleKind의 code 값)
    @SerializedName("sales_kind")
    val salesKind: Int,
    // 판매 상품 종류(Enum MileageMarketItemKind의 code 값)
    @SerializedName("item_kind")
    val itemKind: Int,
    // 판매 수량 - 스탬프 혹은 포인트의 수량
    @SerializedName("total_sales_quantity")
    val salesQuantity: Int,
    // 판매 상품 가치
    // 금액 (스탬프 및 포인트의 경우 이들의 정가, 쿠폰의 경우 쿠폰의 판매 금액 총합)
    @SerializedName("total_original_price")
    val totalOriginalPrice: Int,
    // 판매 금액
    @SerializedName("total_sales_price")
    val salesPrice: Int,
    // 판매 할인률 (%, Double)
    @SerializedName("discount_percentage")
    val discountPercentage: Double,
    // 판매 상태 (Enum MileageSaleState의 코드 값)
    @SerializedName("sales_status")
    val salesStatus: Int
) {
    // model 변환
    fun toSalesMileageItem(): SalesMileageItem {
        // 상품의 제목(표시용) 설정
        val itemTitle = when (getEnumMileageMarketItemKind(itemKind)) {
            // For points and stamps the title shows the quantity sold, not its value. Every kind
            // other than POINT and STAMP, including unmapped codes, falls to the coupon branch,
            // which shows the total original price instead.
            EnumMileageMarketItemKind.POINT -> "포인트 ${salesQuantity.formatMoney()}P"
            // Stamps are labelled by count with the same number formatting as points.
            EnumMileageMarketItemKind.STAMP -> "스탬프 ${salesQuantity.formatMoney()}개"
            else -> "${totalOriginalPrice}원 쿠폰" // 판매 상품이 쿠폰인 경우
        }
        // model 반환
        val model = SalesMileageItem(
            identifier, salesUserIdentifier,
            itemTitle, totalOriginalPrice,
            salesPrice, discountPercentage.toInt(), salesQuantity,
            getEnumMileageMarketItemKind(itemKind), getEnumMileageMarketSaleKind(salesKind),
            getEnumMileageSaleState(salesStatus), salesUserProfileImageUrl ?: "default/profile.image"
        )

        // The model carries the discount truncated toward zero (12.9 becomes 12), and a fixed
        // default profile path when the URL is null.
        return model
    }
}
