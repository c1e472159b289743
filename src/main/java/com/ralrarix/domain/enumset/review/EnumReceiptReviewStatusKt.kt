/*
 * Parses a string by exact constant name; unmatched or differently cased text becomes NORMAL.
 */
@file:JvmName("EnumReceiptReviewStatusKt")

package com.ralrarix.domain.enumset.review

fun String.toEnumReceiptReviewStatus(): EnumReceiptReviewStatus {
    return EnumReceiptReviewStatus.entries.find { it.name == this } ?: EnumReceiptReviewStatus.NORMAL
}
