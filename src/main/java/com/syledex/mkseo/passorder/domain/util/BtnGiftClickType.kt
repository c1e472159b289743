/*
 * Lists gift-button click states; only RESEND and SEND allow sending.
 */
package com.syledex.mkseo.passorder.domain.util

enum class BtnGiftClickType {
    EXPIRY, ALREADY_SENT, RESEND, SEND, NONE;

    fun isAbleSendType(): Boolean {
        return this == RESEND || this == SEND
    }
}
