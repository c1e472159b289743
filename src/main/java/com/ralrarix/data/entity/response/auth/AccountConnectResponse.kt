/*
 * Gson response for an account connection, copied into the domain AccountConnect by
 * toAccountConnect.
 */
package com.ralrarix.data.entity.response.auth

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.user.AccountConnect

data class AccountConnectResponse(
    @SerializedName("msg") val msg: String,
    @SerializedName("identifier") val identifier: String,
    @SerializedName("email") val email: String?
) {
    /**
     * Named arguments copy each field unchanged, and a null email stays null.
     */
    fun toAccountConnect(): AccountConnect {
        return AccountConnect(
            msg = msg,
            identifier = identifier,
            email = email
        )
    }
}
