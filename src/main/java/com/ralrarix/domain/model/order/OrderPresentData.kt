/*
 * Holds a present's identifier, send kind, status code and expiry date, mapped from snake_case
 * JSON keys by Gson.
 */
package com.ralrarix.domain.model.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing java.io.Serializable lets instances go through Java serialization.
 */
data class OrderPresentData(
    @SerializedName("identifier")
    val identifier: String,
    @SerializedName("send_kind")
    val sendKind: Int,
    @SerializedName("status")
    val presentStatus: Int,
    @SerializedName("expiry_date")
    val expiryDate: String,
) : Serializable
