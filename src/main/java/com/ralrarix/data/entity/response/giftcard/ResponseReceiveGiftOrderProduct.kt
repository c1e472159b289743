/*
 * Holds the JSON response for one received gift order product, read by Gson through the
 * SerializedName keys into this class and its nested order, product, gift card and thanks card
 * classes. The only behaviour is toGiftOrderProductDetailData, which reads from the outer object
 * and all nested objects to build one domain GiftOrderProductDetailData. Nullable fields are parts
 * the payload may omit, and the conversion fills in defaults for some of them.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus
import com.ralrarix.domain.enumset.giftcard.isEnumGiftOrderProductRefundStatus
import com.ralrarix.domain.enumset.giftcard.toEnumGiftOrderPaymentMethod
import com.ralrarix.domain.enumset.giftcard.toEnumGiftOrderProductStatus
import com.ralrarix.domain.model.giftcard.GiftOrderProductDetailData
import com.ralrarix.domain.model.giftcard.GiftProductTargetUser
import com.ralrarix.domain.model.giftcard.UserGiftCard
import com.ralrarix.domain.util.formatDateString

/**
 * Status stays the raw server Int here and becomes an enum only during conversion. Prices are
 * plain Ints, copied unchanged into the domain order info.
 */
data class ResponseReceiveGiftOrderProduct(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("gift_order")
    val giftOrderDetail: ResponseReceiveGiftOrderDetail,
    @SerializedName("product")
    val productDetail: ResponseReceiveProductDetail,
    @SerializedName("status")
    val status: Int,
    /*
        구매 금액
    */

    @SerializedName("order_price")
    val orderPrice: Int,
    /*
        상품 금액
    */
    @SerializedName("product_price")
    val productPrice: Int,
    @SerializedName("product_discount_price")
    val productDiscountPrice: Int,
    @SerializedName("gift_receiver_name")
    val giftReceiverName: String,
    @SerializedName("gift_receiver_phone")
    val giftReceiverPhone: String,
    @SerializedName("is_gift_receiver_user")
    val isGiftReceiverUser: Boolean,
    @SerializedName("actual_gift_receiver")
    val actualGiftReceiver: ResponseOwner?,
    @SerializedName("gift_thanks_giving_card")
    val giftThanksGivingCard: ResponseThanksCardDetail?,
    @SerializedName("gift_thanks_giving_message")
    val giftThanksGivingMessage: String?,
    @SerializedName("created_date")
    val createdDate: String,
    @SerializedName("canceled_date")
    val canceledDate: String?,
    @SerializedName("rejected_date")
    val rejectedDate: String?,
    @SerializedName("received_date")
    val receivedDate: String?,
    @SerializedName("is_cancelable")
    val isCancelable: Boolean,
    @SerializedName("is_rejectable")
    val isRejectable: Boolean,
) {
    /**
     * Builds the thanks card, the receiver and the effective status first, then assembles the
     * result. Dates are reformatted and numeric codes are turned into enums along the way.
     */
    fun toGiftOrderProductDetailData(): GiftOrderProductDetailData {
        // A thanks card is built only when the card object is present. Its message comes from the
        // separate giftThanksGivingMessage field, with null turned into an empty string by
        // orEmpty. If the card is null, the result has no thanks card even when a message was
        // sent.
        val thxCard = giftThanksGivingCard?.let {
            UserGiftCard(
                identifier = it.identifier,
                imageUrl = it.imagePath,
                message = giftThanksGivingMessage.orEmpty()
            )
        }
        // Only name and phone are filled from the response, because this response has no
        // identifier field for the receiver.
        val targetUser =
            GiftProductTargetUser(
                identifier = "",
                name = this.giftReceiverName,
                phone = this.giftReceiverPhone
            )
        // A received date overrides a refund status. For example, if the helper treats status as a
        // refund code and receivedDate is non-null, the result is COMPLETE_RECEIVE. The same
        // status with receivedDate null goes through the normal mapping below.
        val productStatus = if (status.isEnumGiftOrderProductRefundStatus() && receivedDate != null) {
            EnumGiftOrderProductStatus.COMPLETE_RECEIVE
        } else {
            // Every status not caught by the override is mapped directly from the Int code.
            status.toEnumGiftOrderProductStatus()
        }
        // The thumbnail is the first detail image rather than thumbnailImage, and an empty list
        // gives "". A null extension unit becomes 0. A null buyer stays null through the safe
        // call. Order, reject and cancel dates all use the "yyyy.MM.dd HH:mm" pattern.
        return GiftOrderProductDetailData(
            thumbnailImage = productDetail.detailImages.firstOrNull() ?: "",
            productName = productDetail.name,
            senderName = this.giftOrderDetail.giftSenderName,
            giftCardImage = giftOrderDetail.giftCard.imagePath,
            giftCardMessage = this.giftOrderDetail.giftCardMessage,
            productUsageGuide = productDetail.availableStoreUsageGuide,
            fromUse = "패스오더",
            buyer = this.giftOrderDetail.buyer?.toGiftOwner(),
            isCancelable = this.isCancelable,
            isRejectable = this.isRejectable,
            giftOrderProductStatus = productStatus,
            extendDateAmount = productDetail.expirationDateExtensionDayUnits ?: 0,
            thanksGivingCard = thxCard,
            receiver = targetUser,
            giftOrderInfo = GiftOrderProductDetailData.GiftOrderInfo(
                orderNumber = giftOrderDetail.number,
                createdDate = giftOrderDetail.createdDate.formatDateString("yyyy.MM.dd HH:mm"),
                productPrice = this.productPrice,
                orderPrice = this.orderPrice,
                payment = giftOrderDetail.paymentMethodType.toEnumGiftOrderPaymentMethod()
            ),
            rejectDate = rejectedDate.formatDateString("yyyy.MM.dd HH:mm"),
            cancelDate = canceledDate.formatDateString("yyyy.MM.dd HH:mm"),
            initialValidDate = productDetail.initialValidDaysAfterIssued
        )
    }

    /**
     * Product part of the response. The conversion reads name, detailImages,
     * availableStoreUsageGuide, initialValidDaysAfterIssued and expirationDateExtensionDayUnits
     * from it.
     */
    data class ResponseReceiveProductDetail(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("thumbnail_image")
        val thumbnailImage: String,
        @SerializedName("detail_images")
        val detailImages: List<String>,
        @SerializedName("available_store_usage_guide")
        val availableStoreUsageGuide: String?,
        @SerializedName("usage_condition_usage_guide")
        val usageConditionUsageGuide: String?,
        @SerializedName("initial_valid_days_after_issued")
        val initialValidDaysAfterIssued: Int,
        @SerializedName("expiration_date_extension_day_units")
        val expirationDateExtensionDayUnits: Int?
    )

    /**
     * Thanks card chosen for the gift. Its identifier and imagePath feed UserGiftCard. The card's
     * message comes from the outer giftThanksGivingMessage, not from defaultMessage.
     */
    data class ResponseThanksCardDetail(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("type")
        val type: Int,
        @SerializedName("default_message")
        val defaultMessage: String,
        @SerializedName("image_path")
        val imagePath: String,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("modified_date")
        val modifiedDate: String
    )

    /**
     * Order the product belongs to. The conversion turns number into orderNumber, formats
     * createdDate, maps paymentMethodType to the payment enum, and takes sender name, card message
     * and buyer from it.
     */
    data class ResponseReceiveGiftOrderDetail(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("number")
        val number: Int,
        @SerializedName("buyer")
        val buyer: ResponseOwner?,
        @SerializedName("gift_sender_name")
        val giftSenderName: String,
        @SerializedName("gift_sender_phone")
        val giftSenderPhone: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("payment_method_type")
        val paymentMethodType: Int,
        @SerializedName("total_order_quantity")
        val totalOrderQuantity: Int,
        @SerializedName("total_order_price")
        val totalOrderPrice: Int,
        @SerializedName("gift_card")
        val giftCard: ResponseReceiveGiftCardDetail,
        @SerializedName("gift_card_message")
        val giftCardMessage: String?,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("modified_date")
        val modifiedDate: String
    ) {
        /**
         * Gift card attached to the order. Its imagePath becomes giftCardImage in the domain
         * result.
         */
        data class ResponseReceiveGiftCardDetail(
            @SerializedName("identifier")
            val identifier: String,
            @SerializedName("type")
            val type: Int,
            @SerializedName("default_message")
            val defaultMessage: String,
            @SerializedName("image_path")
            val imagePath: String,
            @SerializedName("created_date")
            val createdDate: String,
            @SerializedName("modified_date")
            val modifiedDate: String
        )
    }
}
