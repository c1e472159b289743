/*
 * Gson-mapped response for one mileage market sale post, converted into the domain
 * MileageTradeItem. Gson fills the fields from the snake_case keys. The caller then calls
 * toMileageTradeItem and passes whether the post belongs to the current user, because the response
 * carries no such field. The conversion builds a display title from the item kind and turns the
 * integer sale status into boolean flags.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageSaleState
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageSaleState
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.MileageTradeItem
import com.ralrarix.domain.util.formatMoney

data class MileageTradeItemResponse(
    @SerializedName("identifier")
    val identifier: String, // 고유번호
    @SerializedName("sales_status")
    val salesStatus: Int, // 판매 상태
    @SerializedName("store_identifier")
    val storeIdentifier: String, // 상점 ID
    @SerializedName("store_name")
    val storeName: String, // 상점명
    @SerializedName("store_image_urls")
    val storeImage: List<String>, // 상점 이미지 (첫번째것만)
    @SerializedName("item_kind")
    val itemKind: Int, // 상품종류
    @SerializedName("total_sales_quantity")
    val totalSalesQuantity: Int, // 판매 수량
    @SerializedName("total_sales_price")
    val totalSalesPrice: Int, // 판매 포인트
    @SerializedName("discount_percentage")
    val discountPercentage: Double, // 할인율(%)
    @SerializedName("total_original_price")
    val totalOriginalPrice: Int, // 쿠폰 금액
    @SerializedName("created_date")
    val createdDate: String, // 등록 일시
    @SerializedName("sold_date")
    val soldDate: String?, // 판매 일시
    @SerializedName("channel_kind")
    val channelKind: String?, // 적립 마켓채널명
) {
    /**
     * isMyPost comes from the caller; every other value is derived from this response's own
     * fields.
     */
    fun toMileageTradeItem(isMyPost: Boolean): MileageTradeItem {
        val enumSaleState = getEnumMileageSaleState(salesStatus)
        val enumItemKind = getEnumMileageMarketItemKind(itemKind)
        // The title depends on the kind: POINT and STAMP use the sold quantity, COUPON uses the
        // original price, and any other kind gives an empty title.
        val itemName: String =
            when (enumItemKind) {
                EnumMileageMarketItemKind.POINT ->
                    "${enumItemKind.title} ${totalSalesQuantity.formatMoney()}P"
                // For example, a quantity of 3 gives the kind title followed by " 3개", with no
                // money formatting.
                EnumMileageMarketItemKind.STAMP ->
                    "${enumItemKind.title} ${totalSalesQuantity}개"
                EnumMileageMarketItemKind.COUPON ->
                    "${totalOriginalPrice.formatMoney()}원 쿠폰"
                else -> ""
            }
        // Only the first store image is kept, or an empty string when the list is empty.
        // discountPercentage.toInt() truncates, so 12.9 becomes 12. isDeleted depends on enum
        // declaration order and covers every state declared from CANCEL_SALE through
        // AUTO_DELETE_USER_WITHDRAW inclusive.
        return MileageTradeItem(
            postIdentifier = identifier,
            storeIdentifier = storeIdentifier,
            storeName = storeName,
            storeImageUrl = storeImage.firstOrNull().orEmpty(),
            title = itemName,
            originalPrice = totalOriginalPrice,
            salePrice = totalSalesPrice,
            discountPercentage = discountPercentage.toInt(),
            isSoldOut = enumSaleState == EnumMileageSaleState.SUCCESS_SALE,
            isDeleted = enumSaleState in EnumMileageSaleState.CANCEL_SALE..EnumMileageSaleState.AUTO_DELETE_USER_WITHDRAW,
            isMyPost = isMyPost,
            isWaitPost = enumSaleState == EnumMileageSaleState.CREATE_WAIT || enumSaleState == EnumMileageSaleState.RESERVE_WAIT,
            isReservePost = enumSaleState == EnumMileageSaleState.RESERVE_SALE,
            channelKind = EnumCollectingMarketChannelKind.getInstanceByStr(channelKind)
        )
    }
}
