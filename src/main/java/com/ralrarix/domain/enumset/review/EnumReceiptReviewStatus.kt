/*
 * Two review states, NORMAL and ABNORMAL, parsed from strings by toEnumReceiptReviewStatus.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewStatus {
    NORMAL,
    ABNORMAL;
}
