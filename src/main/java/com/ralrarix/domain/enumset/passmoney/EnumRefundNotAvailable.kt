/*
 * Reasons a refund cannot be made, each with a numeric code from 300 to 303.
 */
package com.ralrarix.domain.enumset.passmoney

enum class EnumRefundNotAvailable(val code:Int) {
    INSUFFICIENT_BALANCE(300),
    NOT_REACHED_TO_REFUNDABLE_USAGE_RATE(301),
    INSUFFICIENT_REFUNDABLE_AMOUNT(302),
    NON_REFUNDABLE_ORDER_EXISTS(303);

    companion object {
        fun findWithName(name: String): EnumRefundNotAvailable {
            // Lookup is by exact constant name; any unmatched name gives INSUFFICIENT_BALANCE.
            return values().firstOrNull { it.name == name } ?: INSUFFICIENT_BALANCE
        }
    }
}
