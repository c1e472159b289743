/*
 * Holds one history entry for an order product of a received gift. Every field has a default, so
 * an empty entry can be built without arguments.
 */
package com.ralrarix.domain.model.giftcard

import com.ralrarix.domain.enumset.giftcard.EnumGiftCardProductHistoryType

/**
 * 받은 선물하기 내역 주문상품 도메인
 *
 * @property createdDate 결제일시
 * @property type 선물하기상세 이용내역 구분
 */
data class IssuedGiftProductHistory(
    val identifier: String = "",
    val title: String = "",
    val createdDate: String = "yyyy.MM.dd",
    val price: Int = 0,
    val refundPrice: Int = 0,
    val storeName: String? = null,
    val orderNumber: Int? = null,
    val type: EnumGiftCardProductHistoryType = EnumGiftCardProductHistoryType.EXTINCT
) {
    val visibleStoreInfo: Boolean
        get() {
            // Enums compare by declaration order, so this is true for CANCEL_PRESENT, for
            // CANCEL_USING and for every constant declared between them. Reordering the enum
            // changes the result.
            return type >= EnumGiftCardProductHistoryType.CANCEL_PRESENT && type <= EnumGiftCardProductHistoryType.CANCEL_USING
        }
}
