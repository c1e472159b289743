/*
 * Holds the detail-screen data for one gift order product and turns its status into flags and
 * display text. Every field has a default, so an empty instance can be built and then filled in
 * with copy. The methods read only giftOrderProductStatus, isCancelable, cancelDate and
 * rejectDate, and none of them change state.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderPaymentMethod
import com.ralrarix.domain.enumset.giftcard.EnumGiftOrderProductStatus

data class GiftOrderProductDetailData(
    val thumbnailImage: String = "",
    val productName: String = "",
    val senderName: String = "",
    val giftCardImage: String = "",
    val giftCardMessage: String? = null,
    val productUsageGuide: String? = "",
    val fromUse: String = "예시상점",
    val buyer: GiftProductTargetUser? = null,
    val isCancelable: Boolean = false, //취소가능유무
    val isRejectable: Boolean = false, //거절가능유무
    val giftOrderProductStatus: EnumGiftOrderProductStatus = EnumGiftOrderProductStatus.NOT_RECEIVE,
    val extendDateAmount: Int = 0,
    val thanksGivingCard: UserGiftCard? = null,
    val receiver: GiftProductTargetUser? = null,
    val giftOrderInfo: GiftOrderInfo = GiftOrderInfo(),
    val rejectDate: String = "yyyy.MM.dd HH:mm",
    val cancelDate: String = "yyyy.MM.dd HH:mm",
    val initialValidDate: Int = 0
) {
    /**
     * Nested order summary whose defaults let GiftOrderProductDetailData build a default value for
     * giftOrderInfo.
     */
    data class GiftOrderInfo(
        val orderNumber: Int = 0, //주문번호
        val createdDate: String = "yyyy.MM.dd HH:mm",
        val productPrice: Int = 0,
        val orderPrice: Int = 0,
        val payment: EnumGiftOrderPaymentMethod = EnumGiftOrderPaymentMethod.CARD
    )

    // 취소 가능하면서 아직 등록 완료 상태가 아닐 때만 실제로 취소 가능
    fun isRealCancelable(): Boolean {
        /**
         * Only COMPLETE_RECEIVE is excluded, so isCancelable true with USING still returns true.
         */
        return isCancelable && giftOrderProductStatus != EnumGiftOrderProductStatus.COMPLETE_RECEIVE
    }

    // 보낸 선물 취소 날짜 (거절 or 취소)
    fun getSendGiftOrderProductCancelDate(): String {
        // Every status other than PRESENT_CANCEL returns rejectDate, including statuses that were
        // neither cancelled nor rejected.
        return if (this.giftOrderProductStatus == EnumGiftOrderProductStatus.PRESENT_CANCEL) {
            this.cancelDate
        } else {
            this.rejectDate
        }
    }

    //보낸 선물 상태 텍스트
    fun getSendGiftOrderProductStateString(): String {
        // Any status not listed here, such as BEFORE_PAYMENT, yields an empty string.
        return when (this.giftOrderProductStatus) {
            EnumGiftOrderProductStatus.NOT_RECEIVE,
            EnumGiftOrderProductStatus.NOT_RECEIVE_EXPIRY,
            EnumGiftOrderProductStatus.COMPLETE_RECEIVE,
            EnumGiftOrderProductStatus.USING -> "결제완료"
            EnumGiftOrderProductStatus.PRESENT_CANCEL,
            EnumGiftOrderProductStatus.PRESENT_REJECT -> "결제취소"
            EnumGiftOrderProductStatus.COMPLETE_REFUND,
            EnumGiftOrderProductStatus.REQUEST_REFUND -> "환불"
            else -> ""
        }
    }

    //보낸 선물 받은사람 상태 텍스트
    fun getSendGiftOrderProductReceiverStateString(): String {
        // The else branch returns the expiry text for every unlisted status, so refund statuses
        // also show it.
        return when (this.giftOrderProductStatus) {
            EnumGiftOrderProductStatus.NOT_RECEIVE,
            EnumGiftOrderProductStatus.BEFORE_PAYMENT -> "아직 선물을 등록하지 않았어요."
            EnumGiftOrderProductStatus.COMPLETE_RECEIVE,
            EnumGiftOrderProductStatus.USING -> "선물을 등록했어요."
            EnumGiftOrderProductStatus.PRESENT_CANCEL -> "등록 전 구매 취소된 선물이에요."
            EnumGiftOrderProductStatus.PRESENT_REJECT -> "거절로 구매 취소된 선물이에요."
            else -> "미등록 선물이 유효기간 만료되었어요."
        }
    }


    //보낸 선물이 취소인지 체크
    fun isSendGiftOrderProductCancel(): Boolean {
        return when (this.giftOrderProductStatus) {
            EnumGiftOrderProductStatus.PRESENT_CANCEL,
            EnumGiftOrderProductStatus.PRESENT_REJECT -> true
            else -> false
        }
    }

    // 상태가 REQUEST_REFUND 부터 COMPLETE_REFUND 사이(enum 순서 기준)면 환불로 판단
    fun isSendGiftOrderProductRefund(): Boolean {
        // Kotlin compares enum constants by declaration order, and both ends of the range are
        // inclusive. Any constant declared between the two counts as a refund, and reordering the
        // enum changes the result.
        return this.giftOrderProductStatus >= EnumGiftOrderProductStatus.REQUEST_REFUND && this.giftOrderProductStatus <= EnumGiftOrderProductStatus.COMPLETE_REFUND
    }
}
