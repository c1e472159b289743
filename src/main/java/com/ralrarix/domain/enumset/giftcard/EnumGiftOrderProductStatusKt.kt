/*
 * Decodes integer order product status codes and checks whether a code means a refund.
 */
@file:JvmName("EnumGiftOrderProductStatusKt")

package com.ralrarix.domain.enumset.giftcard

fun Int.toEnumGiftOrderProductStatus(): EnumGiftOrderProductStatus {
    return when (this) {
        0 -> EnumGiftOrderProductStatus.BEFORE_PAYMENT
        1 -> EnumGiftOrderProductStatus.NOT_RECEIVE
        2 -> EnumGiftOrderProductStatus.NOT_RECEIVE_EXPIRY
        3 -> EnumGiftOrderProductStatus.COMPLETE_RECEIVE
        4 -> EnumGiftOrderProductStatus.USING
        5 -> EnumGiftOrderProductStatus.PRESENT_CANCEL
        6 -> EnumGiftOrderProductStatus.PRESENT_REJECT
        // Anything outside 0 to 7 becomes COMPLETE_REFUND.
        7 -> EnumGiftOrderProductStatus.REQUEST_REFUND
        else -> EnumGiftOrderProductStatus.COMPLETE_REFUND
    }
}

/** 상품 환불 여부 */
fun Int.isEnumGiftOrderProductRefundStatus(): Boolean {
    // Ranges compare by ordinal, so this relies on the two refund constants staying adjacent. For
    // example, 7 or 99 give true and 6 gives false.
    return this.toEnumGiftOrderProductStatus() in EnumGiftOrderProductStatus.REQUEST_REFUND..EnumGiftOrderProductStatus.COMPLETE_REFUND
}
