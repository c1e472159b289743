/*
 * Gson body naming a recipient by identifier or by phone; both fields are nullable.
 */
package com.ralrarix.data.entity.request.togethermileage

import com.google.gson.annotations.SerializedName

data class MileageReceiveRequest(
    @SerializedName("received_user_identifier")
    val receivedUserIdentifier: String?,
    @SerializedName("received_phone")
    val receivedPhone: String?,
)
