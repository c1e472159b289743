/*
 * Parses by exact name; unmatched text defaults to the second constant, never
 * PAPER_RECEIPT_REVIEW.
 */
@file:JvmName("EnumReceiptReviewTypeKt")

package com.ralrarix.domain.enumset.review

fun String.toEnumReceiptReviewType(): EnumReceiptReviewType {
    return EnumReceiptReviewType.entries.find { it.name == this } ?: EnumReceiptReviewType.NAVER_PLACE_RECEIPT_REVIEW
}
