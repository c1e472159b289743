/*
 * Two kinds of billing card that an order can be charged to.
 */
package com.ralrarix.domain.enumset.order

enum class EnumBillingCardKind {
    NORMAL_BILLING_CARD,
    PASSMONEY_BILLING_CARD
}
