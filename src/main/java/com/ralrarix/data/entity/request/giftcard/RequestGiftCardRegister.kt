/*
 * Gson-mapped request body pairing a user identifier with a serial number, sent as user_identifier
 * and serial_number.
 */
package com.ralrarix.data.entity.request.giftcard

import com.google.gson.annotations.SerializedName

data class RequestGiftCardRegister(
    @SerializedName("user_identifier")
    val userIdentifier: String,
    @SerializedName("serial_number")
    val serialNumber: String
)
