/*
 * Order states keyed by integer codes: negative codes mean cancellation or failure, and codes from
 * zero up mean progress.
 */
package com.ralrarix.domain.enumset.order

enum class EnumOrderStatus(val status: Int) {
    TIMEOUT_CANCEL(-4),
    CANCELED_BY_MANAGER(-3),
    PAYMENT_FAIL(-2),
    BEFORE_PAYMENT(-1),
    PAYMENT_CHECKING(0),
    WAITING(1),
    COOKING(2),
    COOKED(3),
    RECEIVE(4);
    companion object {
        /**
         * Any unknown code falls back to TIMEOUT_CANCEL, so findStatus(7) returns TIMEOUT_CANCEL.
         */
        fun findStatus(status: Int) : EnumOrderStatus {
            return entries.find { it.status == status } ?: TIMEOUT_CANCEL
        }
    }
}
