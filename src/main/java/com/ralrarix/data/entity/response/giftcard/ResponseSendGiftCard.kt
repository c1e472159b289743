/*
 * Turns a deserialized, paged gift-order response into a list of domain `SendGiftCardSummary`
 * objects. The nested data classes follow the JSON shape: a page of orders, each order's products,
 * and each product's detail. `toSendGiftCardSummaryList` walks every order, builds one receiver
 * entry per order product, and then adds one summary for that order.
 */
package com.ralrarix.data.entity.response.giftcard

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus
import com.ralrarix.domain.enumset.giftcard.isEnumGiftOrderProductRefundStatus
import com.ralrarix.domain.enumset.giftcard.toEnumGiftOrderProductStatus
import com.ralrarix.domain.model.giftcard.SendGiftCardSummary
import com.ralrarix.domain.util.formatDateString

/**
 * The mapping below does not use the paging fields `totalDataCount` and `maxPage`; only `data` is
 * read.
 */
data class ResponseSendGiftCard(
    @SerializedName("total_data_count")
    val totalDataCount: Int,
    @SerializedName("max_page")
    val maxPage: Int,
    @SerializedName("data")
    val data: List<ResponseSendGiftCardInfo>
) {
    /**
     * The mapping reads only the identifier, creation date, total price and products of an order,
     * so the order-level `status` and `paymentMethodType` are never passed on.
     */
    data class ResponseSendGiftCardInfo(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("number")
        val number: Int,
        @SerializedName("buyer")
        val buyer: ResponseOwner,
        @SerializedName("gift_sender_name")
        val giftSenderName: String,
        @SerializedName("gift_sender_phone")
        val giftSenderPhone: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("payment_method_type")
        val paymentMethodType: Int?,
        @SerializedName("total_order_quantity")
        val totalOrderQuantity: Int,
        @SerializedName("total_order_price")
        val totalOrderPrice: Int,
        @SerializedName("gift_order_products")
        val giftOrderProducts: List<ResponseGiftOrderProduct>,
        @SerializedName("created_date")
        val createdDate: String,
        @SerializedName("modified_date")
        val modifiedDate: String,
    )

    /**
     * `status` is an integer code. The mapping treats a non-null `receivedDate` as proof of
     * receipt when it decides how to show a refund-status product.
     */
    data class ResponseGiftOrderProduct(
        @SerializedName("identifier")
        val identifier: String,
        @SerializedName("product")
        val product: ResponseGiftOrderProductDetail,
        @SerializedName("status")
        val status: Int,
        @SerializedName("order_price")
        val orderPrice: Int,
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
        @SerializedName("received_date")
        val receivedDate: String?
    ) {
        // Only `name` and the first of `detailImages` are mapped, and `thumbnailImage` is not. An
        // empty `detailImages` list gives an empty image URL.
        data class ResponseGiftOrderProductDetail(
            @SerializedName("identifier")
            val identifier: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("thumbnail_image")
            val thumbnailImage: String,
            @SerializedName("detail_images")
            val detailImages: List<String>
        )
    }

    /**
     * The output keeps the order of `data`, and an empty `data` gives an empty list.
     */
    fun toSendGiftCardSummaryList(): List<SendGiftCardSummary> {
        val list = mutableListOf<SendGiftCardSummary>()
        data.forEach {
            val receivers = mutableListOf<SendGiftCardSummary.GiftReceiver>()
            // Receivers come out in the same order as `giftOrderProducts`, one for each product.
            it.giftOrderProducts.forEach { orderProduct ->
                // A refund-status product that was already received is shown as received
                val orderStatus = if (orderProduct.status.isEnumGiftOrderProductRefundStatus() && orderProduct.receivedDate != null) {
                    // For example, a product with a refund status and a non-null `receivedDate`
                    // becomes `COMPLETE_RECEIVE` rather than its refund status.
                    EnumGiftOrderProductStatus.COMPLETE_RECEIVE
                } else {
                    // A refund status with a null `receivedDate`, and every other status, is
                    // converted as the server sent it.
                    orderProduct.status.toEnumGiftOrderProductStatus()
                }
                receivers.add(SendGiftCardSummary.GiftReceiver(
                    name = orderProduct.giftReceiverName,
                    phone = orderProduct.giftReceiverPhone,
                    product = SendGiftCardSummary.GiftProduct(
                        identifier = orderProduct.identifier,
                        name = orderProduct.product.name,
                        imageUrl = orderProduct.product.detailImages.firstOrNull() ?: "",
                        orderPrice = orderProduct.orderPrice,
                        productPrice = orderProduct.productPrice,
                        status = orderStatus
                    )
                ))
            }

            // `totalGiftCardPrice` adds up `productPrice` and not `orderPrice`, so it can differ
            // from the server's `totalOrderPrice`. For example, products priced 10000 and 5000
            // give 15000. `createdDate` is reformatted to the year.month.day pattern.
            list.add(SendGiftCardSummary(
                giftOrderIdentifier = it.identifier,
                orderDate = it.createdDate.formatDateString("yyyy.MM.dd"),
                totalOrderPrice = it.totalOrderPrice,
                totalGiftCardPrice = it.giftOrderProducts.sumOf { orderProduct -> orderProduct.productPrice },
                giftReceiverList = receivers,
            ))
        }

        return list
    }
}
