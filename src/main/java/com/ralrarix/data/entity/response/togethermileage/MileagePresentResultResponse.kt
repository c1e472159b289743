/*
 * Gson model for the outcome of a present request, converted to the domain MileagePresentData for
 * callers.
 */
package com.ralrarix.data.entity.response.togethermileage

import com.google.gson.annotations.SerializedName
import com.ralrarix.domain.model.togethermileage.MileagePresentData

data class MileagePresentResultResponse(
    @SerializedName("identifier")
    val presentIdentifier: String,
    @SerializedName("status")
    val presentStatus: Int
) {
    /**
     * Copies the identifier and status unchanged; the integer status is not interpreted here.
     */
    fun toMileagePresentData(): MileagePresentData {
        return MileagePresentData(
            presentIdentifier = presentIdentifier,
            status = presentStatus
        )
    }
}
