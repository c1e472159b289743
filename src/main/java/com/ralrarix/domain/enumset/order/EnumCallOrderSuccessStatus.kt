/*
 * Maps a call order's outcome to an integer: 0 is failure and 1 is success.
 */
package com.ralrarix.domain.enumset.order

enum class EnumCallOrderSuccessStatus(val value: Int) {
    FAILURE(0),
    SUCCESS(1)
}
