/*
 * Gson shape of a friend guest: an identifier and a phone number.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class FriendGuestResponse(
    @SerializedName("identifier") val identifier: String,
    @SerializedName("phone") val phone: String,
)
