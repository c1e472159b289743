/*
 * Four plain constants, one of them DEFAULT, with no fields or text lookup.
 */
package com.ralrarix.domain.enumset.coffeegiftevent

enum class CoffeeGiftPersonalPopupType {
    DEFAULT,
    CASE_2,
    CASE_3,
    CASE_4
}
