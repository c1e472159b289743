/*
 * Decodes one page of selling mileage-market items from JSON with kotlinx.serialization and turns
 * each entry into a domain HotSellMileageItem. The outer response holds a nullable cursor and the
 * entry list. Each DataResponse maps snake_case keys to properties and derives display values for
 * one viewer through makeHotSellMileageItem.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.HotSellMileageItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields have defaults, so JSON without these keys decodes to a null cursor and an empty
 * list.
 */
@Serializable
data class GetSellingMileageItemResponse(
    val cursor: String? = null,
    val data: List<DataResponse> = listOf()
) {
    @Serializable
    data class DataResponse(
        // 고유 번호
        val identifier: String,

        // 가게 고유 번호
        @SerialName("store_identifier")
        val storeId: String,

        // 가게 이름
        @SerialName("store_name")
        val storeName: String,

        // 가게 대표사진
        @SerialName("store_image_urls")
        val storeImage: List<String>,

        // 거리
        val distance: Double,

        // 작성자
        @SerialName("sales_user")
        val salesUser: UserResponse,

        // 카테고리
        @SerialName("item_kind")
        val itemKind: Int,

        // 판매 상태
        @SerialName("sales_status")
        val salesStatus: Int,

        // 판매 할인율
        @SerialName("discount_percentage")
        val discountRate: Double,

        // 판매 금액
        @SerialName("total_sales_price")
        val totalSalesPrice: Int,

        // 정가
        @SerialName("total_original_price")
        val totalOriginalPrice: Int,

        // 총 판매량
        @SerialName("total_sales_quantity")
        val totalSalesQuantity: Int,

        // 작성 날짜
        @SerialName("created_date")
        val createdDate: String,

        // 채널 종류
        @SerialName("channel_kind")
        val channelKind: String?
    ) {
        /**
         * The result depends on the caller, because isMine compares the sales user with the given
         * identifier.
         */
        fun makeHotSellMileageItem(userIdentifier: String): HotSellMileageItem {
            // An empty image list gives an empty string instead of failing on index 0.
            val image = if (storeImage.isNotEmpty()) storeImage[0] else ""
            // A null image URL falls back to a fixed default path.
            val userImage = salesUser.imageUrl ?: "default/profile.image"
            // toInt truncates toward zero, so a rate of 15.9 becomes 15.
            val discount = discountRate.toInt()
            val itemKindEnum = getEnumMileageMarketItemKind(itemKind)
            val isMine = salesUser.identifier == userIdentifier

            // Turns the nullable channel string into the enum kind.
            val channelKind = EnumCollectingMarketChannelKind.getInstanceByStr(channelKind)
            // Arguments are positional, so their order must match the HotSellMileageItem
            // constructor.
            return HotSellMileageItem(
                identifier, storeId, storeName,
                image, userImage, totalSalesPrice, totalOriginalPrice, discount.toInt(),
                totalSalesQuantity, isMine, itemKindEnum, channelKind
            )
        }
    }

    /**
     * Every field has a default, so a sparse user object still decodes, and a missing identifier
     * becomes an empty string in the isMine check.
     */
    @Serializable
    data class UserResponse(
        val identifier: String = "",

        @SerialName("nickname")
        val nickName: String? = null,

        @SerialName("image_url")
        val imageUrl: String? = null,
        val status: Int? = null
    )
}
