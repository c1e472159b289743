package com.ralrarix.domain.serialized.order

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names differ from JSON keys: discount_type maps to orderMenuEventType.
 */
data class ResponseOrderMenuEvent(
    @SerializedName("event_identifier") val identifier: String,
    @SerializedName("discount_type") val orderMenuEventType: String,
    @SerializedName("adjustment_price") val discount: Int,
):Serializable {

}
