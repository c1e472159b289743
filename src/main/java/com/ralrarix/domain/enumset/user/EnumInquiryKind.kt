/*
 * Six inquiry kinds, plain constants with no attached values or lookup.
 */
package com.ralrarix.domain.enumset.user

enum class EnumInquiryKind {
    APP_REVIEW,
    FAQ,
    PASS_MONEY,
    REFUND,
    CHARGE_CANCEL,
    ACCOUNT_WITHDRAWAL
}
