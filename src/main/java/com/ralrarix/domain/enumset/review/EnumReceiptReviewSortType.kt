/*
 * Two sort choices: by creation date or reward payment completion.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewSortType {
    LATEST_CREATED_DATE,
    LATEST_REWARD_PAYMENT_COMPLETED_DATE
}
