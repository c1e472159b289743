/*
 * Receive modes that decide which choices the receive-type sheet offers.
 */
package com.ralrarix.togetherorder.sheet

enum class ReceiveType {
    All,
    IN_STORE,
    TAKE_OUT,
    NONE
}
