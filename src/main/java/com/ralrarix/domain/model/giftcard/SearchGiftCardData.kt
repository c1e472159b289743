/*
 * Wraps a list of gift card entries together with a total data count and a maximum page value.
 */
package com.ralrarix.domain.model.giftcard

import java.io.Serializable

/**
 * 주문자(자신)의 기프트쿠폰 요소
 */
data class SearchGiftCardData(
    val data: List<GiftCardData>,
    val totalDataCount: Int,
    val maxPage: Int,
) {
    /**
     * Serializable, so entries can be written out. isSelect is a var, so it can change after
     * construction.
     */
    data class GiftCardData(
        val identifier: String,
        val type: Int,
        val defaultMessage: String,
        val imagePath: String,
        var isSelect: Boolean = false
    ): Serializable
}
