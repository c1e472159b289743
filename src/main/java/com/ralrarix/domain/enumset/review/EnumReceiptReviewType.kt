/*
 * Two receipt review types; strings parse to them via toEnumReceiptReviewType.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewType {
    PAPER_RECEIPT_REVIEW,
    NAVER_PLACE_RECEIPT_REVIEW;
}
