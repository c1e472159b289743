/*
 * Two discount statuses carrying the integer codes 1 and 2 respectively.
 */
package com.ralrarix.domain.enumset.store

enum class EnumDiscountStatus(val status : Int){
    INTEGRATE(1), INCLUDE_OPTIONS(2)
}
