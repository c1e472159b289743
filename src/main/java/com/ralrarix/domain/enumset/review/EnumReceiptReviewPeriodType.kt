/*
 * Two period choices, keyed by creation or reward-payment-completed date.
 */
package com.ralrarix.domain.enumset.review

enum class EnumReceiptReviewPeriodType {
    CREATED_DATE,
    REWARD_PAYMENT_COMPLETED_DATE
}
