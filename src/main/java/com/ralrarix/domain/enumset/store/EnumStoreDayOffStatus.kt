/*
 * Store day-off kinds with integer status codes: REGULAR is 1 and TEMP is 2.
 */
package com.ralrarix.domain.enumset.store

enum class EnumStoreDayOffStatus(val status : Int){
    REGULAR(1), TEMP(2)
}
