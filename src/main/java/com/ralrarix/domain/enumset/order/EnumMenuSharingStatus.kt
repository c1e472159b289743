/*
 * Possible states of a menu sharing session; the constants carry no values.
 */
package com.ralrarix.domain.enumset.order

enum class EnumMenuSharingStatus {
    ON_GOING,
    FINISHED,
    ORDERED,
    SENT_GIFT,
    CANCELED
}
