/*
 * Audience kinds that choose the popup's referral label and landing screen.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion.enumset

enum class CoffeeGiftEventPromotionType {
    GUEST,
    ZERO_ORDER_USER,
    EXIT_USER
}
