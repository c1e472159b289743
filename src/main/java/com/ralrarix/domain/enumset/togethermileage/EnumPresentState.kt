/*
 * Six states, each carrying an Int code from -1 through 4.
 */
package com.ralrarix.domain.enumset.togethermileage

enum class EnumPresentState(val state: Int) {
    SEND_WAITING(-1),
    RECEIVE_WAITING(0),
    CONVERSION_WAITING(1),
    SUCCESS_PRESENT_POINT(2),
    EXPIRY_PRESENT(3),
    DELETE_PRESENT(4)
}
