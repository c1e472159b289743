/*
 * Holds the details of a received gift card as an immutable value and derives display data from
 * it: a status label, a canceled check, an expiry highlight flag and a conversion to
 * IssuedGiftProductDetail. Every field has a default, so callers can pass any subset by name.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftCardStatus

data class ReceiveIssuedGiftProductDetail(
	val giftOrderIdentifier : String = "",             // 사용자선물주문 식별자
	           val giftOrderProductIdentifier   : String = "",
	val giftCardImage        : String = "",
	val giftCardMessage      : String = "",
	val senderName           : String = "",
	val receiverName         : String = "",
	
	val usage: String = "예시상점",                      // 용도

	val createdDate: String = "yyyy.MM.dd",            // 지급된 선물 등록일
	val expiryDate: String  = "yyyy.MM.dd",            // 지급된 선물 유효기간 만료일
	val extinctionDate: String = "yyyy.MM.dd",         // 지급된 선물 소멸일

	val expiryRemain: Int      = 0,             // 사용 만료일 남은 일자
	val serialNumber: String   = "0000-0000-0000",     // 시리얼넘버
	val status: EnumGiftCardStatus    = EnumGiftCardStatus.NOT_REGISTER,                // 사용 상태

	val giftCertificateIdentifier : String = "",
	val issuedGiftIdentifier : String = "",            // 지급된 선물식별자
	val issuedGiftName       : String = "",
	val issuedGiftImage      : String = "",

	val issuedGiftDefaultPrice  : Int  = 0,       // 지급된 선물 기본 가격
	val issuedGiftRemainPrice   : Int  = 0,       // 지급된 선물 남은 잔액
	val issuedGiftOrderPrice    : Int  = 0,       // 지급된 선물 주문금액
	val issuedGiftGuide         : String = "",

	val isRejectable            : Boolean = false,
	val isExtendable            : Boolean = false,
	val thanksGivingCard        : UserGiftCard? = null,
	val extendDateAmount        : Int     = 0,
	val initialValidDate        : Int     = 0
){
	fun getStatusTitle(): String {
		// The when has no else branch, so adding a new EnumGiftCardStatus constant breaks
		// compilation here until it gets a label.
		return when (status) {
			EnumGiftCardStatus.USED -> "사용완료"
			EnumGiftCardStatus.NOT_USED,
			EnumGiftCardStatus.NOT_REGISTER -> "사용가능"
			EnumGiftCardStatus.USING -> "사용중"
			EnumGiftCardStatus.GIFT_CANCEL -> "선물취소"
			EnumGiftCardStatus.GIFT_REJECT -> "선물거절"
			EnumGiftCardStatus.NOT_REGISTER_AND_EXPIRY,
			EnumGiftCardStatus.REGISTER_AND_EXPIRY -> "사용불가(유효기간 만료)"
			EnumGiftCardStatus.REFUND_REGISTER,
			EnumGiftCardStatus.REFUND_COMPLETE -> "환불"
			EnumGiftCardStatus.EXTINCTION -> "사용불가(소멸)"
		}
	}
	
	fun isProductCanceled (): Boolean {
		// Enum comparison follows declaration order, so this is true for GIFT_CANCEL, GIFT_REJECT
		// and any constant declared between them.
		return status >= EnumGiftCardStatus.GIFT_CANCEL && status <= EnumGiftCardStatus.GIFT_REJECT
	}
	
	fun toIssuedGiftProductDetail(): IssuedGiftProductDetail {
		// Arguments are positional, so their order must match the IssuedGiftProductDetail
		// constructor. Only the issued-gift fields, the three dates, the extendable flag and the
		// status are carried over.
		return IssuedGiftProductDetail(
			issuedGiftIdentifier,
			serialNumber,
			issuedGiftDefaultPrice,
			issuedGiftRemainPrice,
			issuedGiftOrderPrice,
			expiryDate,
			createdDate,
			extinctionDate,
			isExtendable,
			status,
		)
	}
	
	fun highlightExpiryDate (): Boolean {
		// Both ends of the range are inclusive: an expiryRemain of 30 highlights, while 31 or -1
		// does not. The status must also fall from NOT_USED to USING in declaration order.
		return (expiryRemain in 0..30) && status >= EnumGiftCardStatus.NOT_USED && status <= EnumGiftCardStatus.USING
	}
}
