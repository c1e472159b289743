/*
 * Maps a store's numeric point kind to a mileage type, with null or unknown codes giving NOTING.
 */
package com.ralrarix.core_ui.model.order.together.ui

enum class StoreMileageType {
    NOTING, STAMP, POINT
    ;

    companion object {
        fun getType(code: Int?): StoreMileageType {
            return when (code) {
                1 -> POINT
                2 -> STAMP
                else -> NOTING
            }
        }
    }
}
