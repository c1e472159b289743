/*
 * Reads auto-charge JSON and turns it into the domain auto-charge info, mapping the numeric status
 * to an enum and replacing missing fields with defaults.
 */
package com.ralrarix.data.entity.response.passmoney

import com.ralrarix.domain.enumset.passmoney.EnumAutoChargeStatus
import com.ralrarix.domain.model.passmoney.AutoChargeInfo
import com.ralrarix.domain.util.parseDate
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ResponseAutoChargeInfo(
    val status: Int = -2,
    @SerialName("total_passmoney")
    val totalPassmoney: Int = 0,
    @SerialName("base_price")
    val basePrice: Int? = null,
    @SerialName("charge_price")
    val chargePrice: Int? = null,
    val date: String? = null,
) {
    /**
     * Scans the enum entries for the first one whose code equals status, and returns NONE when
     * none matches.
     */
    private fun getEnumAutoChargeStatus(): EnumAutoChargeStatus {
        for (value in EnumAutoChargeStatus.values()) {
            if (status == value.code) {
                return value
            }
        }
        return EnumAutoChargeStatus.NONE
    }

    fun getAutoChargeInfo(): AutoChargeInfo {
        // The first argument is true only when the status maps to USING. Null prices become 0 and
        // a null date stays null.
        return AutoChargeInfo(
            getEnumAutoChargeStatus() == EnumAutoChargeStatus.USING,
            totalPassmoney,
            basePrice ?: 0,
            chargePrice ?: 0,
            date?.parseDate(),
            null
        )
    }
}
