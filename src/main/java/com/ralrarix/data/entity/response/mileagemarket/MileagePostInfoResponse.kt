/*
 * Decodes a mileage market sales post from JSON with kotlinx.serialization and maps it to the
 * domain MileagePostItem. The nested response classes hold the seller, the buyer and each sold
 * item. toMileagePostItem drives the mapping: it turns the integer codes into enums, calls the
 * seller and item mappers, builds a title from the item kind, and counts the days left until the
 * earliest expiry date.
 */
package com.ralrarix.data.entity.response.mileagemarket

import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.domain.enumset.mileagemarket.EnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketItemKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageMarketSaleKind
import com.ralrarix.domain.enumset.mileagemarket.getEnumMileageSaleState
import com.ralrarix.domain.model.mileagemarket.EnumCollectingMarketChannelKind
import com.ralrarix.domain.model.mileagemarket.MileagePostItem
import com.ralrarix.domain.util.calculateDateDistance
import com.ralrarix.domain.util.formatDateString
import com.ralrarix.domain.util.parseDate
import java.util.GregorianCalendar
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default value except channelKind, so a payload may leave out any other
 * field and still decode.
 */
@Serializable
data class MileagePostInfoResponse(
    @SerialName("identifier") val identifier: String = "",
    @SerialName("store_identifier") val storeIdentifier: String = "",
    @SerialName("store_name") val storeName: String = "",
    @SerialName("store_image_urls") val storeImageUrls: List<String> = emptyList(),
    @SerialName("sales_user") val salesUser: SalesUserInfoResponse = SalesUserInfoResponse(),
    @SerialName("purchased_user") val purchaseUser: PurchaseUserInfoResponse? = null,
    @SerialName("purchase_non_user") val purchaseNonUser: PurchaseNonUserInfoResponse? = null,
    @SerialName("sales_status") val salesStatus: Int = 0,
    @SerialName("sales_kind") val salesKind: Int = 0,
    @SerialName("total_sales_price") val totalSalesPrice : Int = 0,
    @SerialName("total_sales_quantity") val totalSalesQuantity: Int = 0,
    // 총 원가 (디스카운트 전 총 가격)
    @SerialName("total_original_price") val totalOriginalPrice: Int = 0,
    // 총 디스카운트 퍼센트
    @SerialName("discount_percentage") val discountPercentage: Double = 0.0,
    @SerialName("item_kind") val itemKind: Int = 0,
    @SerialName("first_expiry_date") val fastestExpiryDate: String = "",
    @SerialName("created_date") val createdDate: String = "",
    @SerialName("sold_date") val soldDate: String? = null,
    @SerialName("sales_items") val salesItems: List<SalesItemInfoResponse> = emptyList(),

    @SerialName("reserved_to_sale_transition_date") val reservedToSaleTransitionDate: String? = null,
    @SerialName("channel_kind") val channelKind: String?
) {

    @Serializable
    data class SalesUserInfoResponse(
        @SerialName("identifier") val identifier: String = "",
        @SerialName("nickname") val nickname: String? = null,
        @SerialName("image_url") val imageUrl: String? = null,
        @SerialName("status") val status: Int? = null,
    ) {
        /**
         * Only status 1 counts as active. Any other status, including null, shows the fixed
         * withdrawn-member text instead of the nickname. An active user with a null nickname gets
         * an empty name.
         */
        fun toSalesUserItem(): MileagePostItem.SalesUserItem {
            return MileagePostItem.SalesUserItem(
                identifier = identifier,
                name =if (status == 1) nickname ?: "" else "탈퇴한 회원입니다",
                profileUrl = imageUrl ?: "",
                isActive = status == 1
            )
        }
    }

    /**
     * Holds the buyer when they are a member. The mapper checks this before purchaseNonUser, so if
     * both are present the member identifier wins.
     */
    @Serializable
    data class PurchaseUserInfoResponse(
        @SerialName("identifier") val identifier: String = ""
    )

    @Serializable
    data class PurchaseNonUserInfoResponse(
        @SerialName("identifier") val identifier: String = ""
    )

    @Serializable
    data class SalesItemInfoResponse(
        @SerialName("item_identifier") val identifier: String = "",
        @SerialName("quantity") val quantity: Int = 0,
        @SerialName("created_date") val createdDate: String = "",
        @SerialName("expiry_date") val expiryDate: String = "",
    ) {
        /**
         * The item kind comes from the parent post because an item carries no kind of its own.
         * Both dates are reformatted to yyyy.MM.dd, and couponPrice is passed through unchanged.
         */
        fun toSalesItem(itemKind: Int, couponPrice: Int?): MileagePostItem.SalesItem {
            return MileagePostItem.SalesItem(
                identifier = identifier,
                quantity = quantity,
                itemKind = getEnumMileageMarketItemKind(itemKind),
                createdDate = createdDate.formatDateString("yyyy.MM.dd"),
                expiryDate = expiryDate.formatDateString("yyyy.MM.dd"),
                couponPrice = couponPrice
            )
        }
    }

    fun toMileagePostItem(): MileagePostItem {
        // The remaining-days value is the distance from the parsed earliest expiry date to the
        // current time. If the date does not parse, for example when the field is missing and
        // stays an empty string, the value is -1.
        val date = fastestExpiryDate.parseDate()
        val dDay = if (date != null) date.calculateDateDistance(GregorianCalendar().time) else -1
        // Only coupon posts give each item a couponPrice, and it is the post's total original
        // price, so every item gets the same number. Items of any other kind get null.
        val items = salesItems.map { it.toSalesItem(itemKind, if (getEnumMileageMarketItemKind(itemKind) == EnumMileageMarketItemKind.COUPON) totalOriginalPrice else null) }

        // Points and stamps show the total quantity, so a point post with quantity 500 shows "포인트
        // " + formatMoney(500) + "P". Every other kind, not only coupons, shows the original price
        // with the coupon wording.
        val priceString = when(getEnumMileageMarketItemKind(itemKind)) {
            EnumMileageMarketItemKind.POINT -> "포인트 ${formatMoney(totalSalesQuantity)}P"
            EnumMileageMarketItemKind.STAMP -> "스탬프 ${formatMoney(totalSalesQuantity)}개"
            else -> "${formatMoney(totalOriginalPrice)}원 쿠폰"
        }

        // toInt truncates the discount, so 12.9 percent becomes 12. The expiry date uses the long
        // year-month-day format here, unlike the item dates. The purchaser identifier is null when
        // neither buyer object is present.
        return MileagePostItem(
            salesPostIdentifier = identifier,
            postingTitle = priceString,
            storeIdentifier = storeIdentifier,
            itemKind = getEnumMileageMarketItemKind(itemKind),
            salesKind = getEnumMileageMarketSaleKind(salesKind),
            salesState = getEnumMileageSaleState(salesStatus),
            salesPrice = totalSalesPrice,
            salesQuantity = totalSalesQuantity,
            originalPrice = totalOriginalPrice,
            discountPercent = discountPercentage.toInt(),
            salesUser = salesUser.toSalesUserItem(),
            salesItemList = items,
            fastestExpiryDate = fastestExpiryDate.formatDateString("yyyy년 MM월 dd일"),
            fastestExpiryRemain = dDay,
            purchaseUserIdentifier = purchaseUser?.identifier ?: purchaseNonUser?.identifier,
            imageList = storeImageUrls,
            toSaleTransitionDate = reservedToSaleTransitionDate,
            enumCollectingMarketChannelKind = EnumCollectingMarketChannelKind.Companion.getInstanceByStr(channelKind),
        )
    }
}
