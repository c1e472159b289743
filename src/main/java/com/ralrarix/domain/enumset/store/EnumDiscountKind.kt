/*
 * Discount kinds, each tagged with an integer status from 0 to 3.
 */
package com.ralrarix.domain.enumset.store

enum class EnumDiscountKind(val status : Int){
    NOTHING(0),
    PASS_ORDER(1),
    TAKE_OUT(2),
    ALL_DISCOUNT(3)
}
