/*
 * Gson-parsed count of received presents that the user has not yet read.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName

data class NotReceivedPresentResponse(
    @SerializedName("not_read_received_presents_count")
    val notReceivedPresentCount: Int
)
