/*
 * Summary of a sent gift order: order totals plus one receiver per recipient, each holding its
 * product. Only isShowFullMode is mutable, and the copy functions carry it over.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus

data class SendGiftCardSummary(
    val giftOrderIdentifier: String,
    val orderDate: String,
    val totalOrderPrice: Int,
    val totalGiftCardPrice: Int,
    val giftReceiverList: List<GiftReceiver>,
    var isShowFullMode: Boolean = false
) {

    data class GiftReceiver(
        val name: String,
        val phone: String,
        val product: GiftProduct
    ) {
        // Copies the receiver together with its product.
        fun copy(): GiftReceiver {
            // product.copy() is the generated data-class copy, so it gives a new GiftProduct with
            // equal values.
            return GiftReceiver(name, phone, product.copy())
        }
    }

    data class GiftProduct(
        val identifier: String,
        val name: String,
        val imageUrl: String,
        val orderPrice: Int,
        val productPrice: Int,
        val status: EnumGiftOrderProductStatus
    )

    // Deep copy: every receiver in the list is copied as well.
    fun copy(): SendGiftCardSummary {
        /**
         * Each receiver is mapped into a new list, so the copy shares no list or receiver instance
         * with this summary.
         */
        return SendGiftCardSummary(giftOrderIdentifier, orderDate, totalOrderPrice, totalGiftCardPrice, giftReceiverList.map { giftReceiver ->
            giftReceiver.copy()
        }.toMutableList(), isShowFullMode)
    }
}
